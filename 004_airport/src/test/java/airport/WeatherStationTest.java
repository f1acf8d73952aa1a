/*
 * Tests WeatherStation through its main method and through its getters. Main's output is captured
 * by swapping System.out and is checked line by line. A station is checked before any code is set,
 * across repeated reads, and after refresh. Temperature and sky are never compared with fixed
 * values: they are only bounded, or compared with themselves.
 */
package airport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class WeatherStationTest {

  @Test
  void mainPrintsTheReportForKCID() {
    // The current stream is kept so the finally block can restore it even if main throws;
    // otherwise later output would go into this buffer.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      WeatherStation.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // \R matches any line break, so the split works with both \n and \r\n endings.
    String[] lines = printed.toString().split("\\R");
    assertEquals(4, lines.length, printed.toString());
    assertEquals("KCID", lines[0]);
    int temperature = Integer.parseInt(lines[1]);
    // The temperature must parse as an integer from 0 to 99.
    assertTrue(temperature >= 0 && temperature <= 99, lines[1]);
    assertTrue(List.of("sunny", "overcast", "rain", "snow").contains(lines[2]), lines[2]);
    assertEquals("Cedar Rapids, Iowa", lines[3]);
  }

  @Test
  void gettersAnswerAnErrorUntilACodeIsSet() throws Exception {
    WeatherStation station = new WeatherStation();
    assertEquals("Error: Station code not set", station.getTemperature());
    assertEquals("Error: Station code not set", station.getSkyConditions());
    assertEquals("Error: Station code not set", station.getLocation());
  }

  @Test
  void readingsStayTheSameUntilRefresh() throws Exception {
    WeatherStation station = new WeatherStation();
    station.setStationCode("KJFK");
    String temperature = station.getTemperature();
    String sky = station.getSkyConditions();
    assertEquals("New York JFK", station.getLocation());
    // Twenty reads must return the same values, so the getters do not produce new readings on each
    // call.
    for (int i = 0; i < 20; i++) {
      assertEquals(temperature, station.getTemperature());
      assertEquals(sky, station.getSkyConditions());
    }
    // Setting a new code alone leaves the location as it was; only after refresh does "XXXX" show
    // as Unknown Location.
    station.setStationCode("XXXX");
    assertEquals("New York JFK", station.getLocation());
    station.refresh();
    assertEquals("Unknown Location", station.getLocation());
  }
}
