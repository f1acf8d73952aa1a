/*
 * Speaks HTTP to 003_actions as Jetty runs it during the build (see the root pom); each client
 * keeps its own session cookie.
 */
package actions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/**
 * Form values are URL-encoded by hand: "1+Main+St" is decoded by the server as "1 Main St", the
 * text the summary must show.
 */
class PizzaOrderIT {
  /**
   * JUnit makes a new instance for each test by default, so each test starts with an empty cookie
   * store.
   */
  final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

  /** GETs the path, or POSTs the form to it when one is given, and returns the page. */
  static String fetch(HttpClient client, String path, String form) throws Exception {
    // The path is appended to the root URL as given, so it must already be encoded.
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path));
    if (form != null) {
      request.header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(form));
    }
    // The status code is ignored and only the page body is checked.
    return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  /**
   * Runs both steps of an order in the current session: it posts the size form, checks that the
   * reply is the delivery form, then posts fixed delivery details and returns the summary page.
   */
  String order(String sizeForm) throws Exception {
    String delivery = fetch(client, "processSize.do", sizeForm);
    assertTrue(delivery.contains("action=\"processDelivery.do\""), delivery);
    return fetch(client, "processDelivery.do", "name=Ann&address=1+Main+St&phone=555-0100");
  }

  @Test
  void ordersInTwoSteps() throws Exception {
    assertTrue(fetch(client, "", null).contains("action=\"processSize.do\""));
    // Mushrooms is left out of the form, so the summary must show it as false.
    String page = order("size=large&beef=on&sausage=on");
    for (String value : new String[] {"Size: large", "Beef: true", "Mushrooms: false", "Sausage: true",
        "Name: Ann", "Address: 1 Main St", "Phone: 555-0100"}) {
      assertTrue(page.contains(value), page);
    }
  }

  @Test
  void secondOrderInTheSameSessionDropsUncheckedToppings() throws Exception {
    // The first order checks every topping and the second sends only a size, yet in the same
    // session the page must show all three toppings as false.
    order("size=large&beef=on&mushrooms=on&sausage=on");
    String page = order("size=small");
    for (String value : new String[] {"Size: small", "Beef: false", "Mushrooms: false", "Sausage: false"}) {
      assertTrue(page.contains(value), page);
    }
  }

  @Test
  void deliveryWithoutAnOrderShowsNoSession() throws Exception {
    // No order has been placed with this client, so the delivery step arrives with no order in the
    // session.
    assertTrue(fetch(client, "processDelivery.do", "name=Ann").contains("No order in this session"));
  }
}
