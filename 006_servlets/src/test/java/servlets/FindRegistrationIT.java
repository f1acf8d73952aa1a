/*
 * Speaks HTTP to 006_servlets as Jetty runs it during the build (see the root pom).
 */
package servlets;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/**
 * These tests send the confirmation number as a GET query parameter, not as a posted form.
 */
class FindRegistrationIT {
  /**
   * The client has no cookie handler, so no session carries over between requests.
   */
  final HttpClient client = HttpClient.newHttpClient();

  /** GETs the path, or POSTs the form to it when one is given, and returns the page. */
  static String fetch(HttpClient client, String path, String form) throws Exception {
    // The path is appended as given, so any query string must already be encoded.
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path));
    if (form != null) {
      request.header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(form));
    }
    // The status code is ignored, so an error page passes if it holds the expected text.
    return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  @Test
  void entryPageFindsARegistrationByNumber() throws Exception {
    String entry = fetch(client, "", null);
    // The form must target FindRegistration through a field named confirmnum, the parameter the
    // GET below uses.
    assertTrue(entry.contains("action=\"FindRegistration\"") && entry.contains("name=\"confirmnum\""), entry);
    String page = fetch(client, "FindRegistration?confirmnum=2", null);
    for (String value : new String[] {"Registration 2", "Name: Jamie Example",
        "Address: 34 Birch, Solon, IA 54552", "Attendees: 2", "CDs: 3", "Guild member: false"}) {
      assertTrue(page.contains(value), page);
    }
    // The date is not fixed, so only a word after "Date: " is required; (?s) lets .* cross line
    // breaks.
    assertTrue(page.matches("(?s).*Date: \\w+.*"), page);
  }

  @Test
  void unknownNumberIsNotFoundAndTextIsRefused() throws Exception {
    // The message repeats the number that was sent, so 7 must appear in it.
    assertTrue(fetch(client, "FindRegistration?confirmnum=7", null).contains("Confirmation number 7 not found!"));
    // The empty query sends no confirmnum at all, and it must get the same all-numeric message as
    // text input.
    for (String query : new String[] {"?confirmnum=abc", ""}) {
      assertTrue(fetch(client, "FindRegistration" + query, null)
          .contains("Please enter an all-numeric confirmation number"), query);
    }
  }
}
