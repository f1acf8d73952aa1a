/*
 * Speaks HTTP to 002_actions as Jetty runs it during the build (see the root pom).
 */
package actions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/**
 * Both tests share one HttpClient with no cookie handler, so no session carries over from one
 * request to the next.
 */
class FindRegistrationIT {
  final HttpClient client = HttpClient.newHttpClient();

  /** GETs the path, or POSTs the form to it when one is given, and returns the page. */
  static String fetch(HttpClient client, String path, String form) throws Exception {
    // The path is appended to the root URL as given, so any query text in it must already be
    // URL-encoded.
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path));
    // A null form means GET; an empty string would still POST, with an empty body.
    if (form != null) {
      request.header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(form));
    }
    // Only the body is returned and the status code is never checked, so an error page passes as
    // long as it holds the expected text.
    return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  @Test
  void entryPageFindsARegistrationByNumber() throws Exception {
    String entry = fetch(client, "", null);
    // The form must post to findRegistration.do through a field named confirmationNumber, the same
    // field the POST below sends.
    assertTrue(entry.contains("action=\"findRegistration.do\"") && entry.contains("name=\"confirmationNumber\""), entry);
    String page = fetch(client, "findRegistration.do", "confirmationNumber=1");
    for (String value : new String[] {"Registration 1", "Name: Pat Example",
        "Address: 100 Sample Ave, Iowa City, IA 54433", "Attendees: 3", "CDs: 1", "Guild member: true"}) {
      assertTrue(page.contains(value), page);
    }
    // The date is not fixed, so only a word after "Date: " is required; (?s) lets .* run across
    // line breaks in the page.
    assertTrue(page.matches("(?s).*Date: \\w+.*"), page);
  }

  @Test
  void unknownNumberIsNotFoundAndTextIsBadInput() throws Exception {
    // The number 9 parses as a number but has no registration, so the not-found message is
    // expected rather than the input error.
    assertTrue(fetch(client, "findRegistration.do", "confirmationNumber=9").contains("Confirmation number not found"));
    // Letters and an empty value both fail the numeric check, so each page must contain
    // "all-numeric".
    for (String form : new String[] {"confirmationNumber=abc", "confirmationNumber="}) {
      assertTrue(fetch(client, "findRegistration.do", form).contains("all-numeric"), form);
    }
  }
}
