/*
 * Speaks HTTP to 001_actions as Jetty runs it during the build (see the root pom).
 */
package actions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class FindStudentIT {
  final HttpClient client = HttpClient.newHttpClient();

  /** GETs the path, or POSTs the form to it when one is given, and returns the page. */
  static String fetch(HttpClient client, String path, String form) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path));
    if (form != null) {
      request.header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(form));
    }
    return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  @Test
  void entryPageFindsAStudentByName() throws Exception {
    String entry = fetch(client, "", null);
    assertTrue(entry.contains("action=\"findStudent.do\"") && entry.contains("name=\"name\""), entry);
    String found = fetch(client, "findStudent.do", "name=Sue");
    assertTrue(found.contains("Name: Sue") && found.contains("ID: 3") && found.contains("GPA: 3.33"), found);
  }

  @Test
  void unknownOrEmptyNameIsNotFound() throws Exception {
    for (String form : new String[] {"name=Bob", "name=", "name=sue"}) {
      assertTrue(fetch(client, "findStudent.do", form).contains("Student not found"), form);
    }
  }
}
