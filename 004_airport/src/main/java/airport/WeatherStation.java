/*
 * Simulates a weather report for a station code. Each getter returns an error string until a code
 * is set. Otherwise it produces its value once and caches it in a field, so repeated calls agree.
 * Temperature and sky come from a shared random generator, and the location comes from a static
 * table of codes and names. refresh clears all three caches.
 */
package airport;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Random;

public class WeatherStation  {

    private boolean connect = false;
    private String stationCode;
    private String temperature = null;
    private String sky = null;
    private String location = null;
    static Random rand;
    /**
     * Maps station codes to display names, and any code missing from it is reported as "Unknown
     * Location".
     */
    static Hashtable locations;

    static {
        locations = new Hashtable();
        // Seeded from the clock, so readings differ between runs and are shared across all
        // instances.
        rand = new Random(System.currentTimeMillis());
        locations.put("KJFK", "New York JFK");
        locations.put("KLAX", "Los Angeles LAX");
        locations.put("EIDW", "Dublin, Ireland");
        locations.put("YSSY", "Sydney, Austrailia");
        locations.put("HECA", "Cairo, Egypt");
        locations.put("KCID", "Cedar Rapids, Iowa");
    }

    public WeatherStation() {
    }

    public String getTemperature() throws RemoteException {
        String temp = "Error: Station code not set";

        if (stationCode != null) {
            if (temperature != null) {
                temp = temperature;
            } else {
                if (!connect) {
                    // nextInt(100) yields 0 to 99, so a draw of 57 becomes the string "57".
                    int x = rand.nextInt(100);
                    temp = new StringBuffer().append(x).toString();
                }
                // Cached so that later calls return the same reading until refresh is called.
                temperature = temp;
            }
        }

        return temp;
    }

    public String getSkyConditions() throws RemoteException {
        String sky = "Error: Station code not set";

        if (stationCode != null) {
            if (this.sky != null) {
                sky = this.sky;
            } else {
                if (!connect) {
                    String[] conditions = { "sunny", "overcast", "rain",
                            "snow" };
                    int x = rand.nextInt(conditions.length);
                    sky = conditions[x];
                }
                this.sky = sky;
            }
        }

        return sky;
    }

    public String getLocation() throws RemoteException {
        String loc = "Error: Station code not set";

        if (stationCode != null) {
            if (location != null) {
                return location;
            }

            if (!connect) {
                loc = (String) locations.get(stationCode);
                if (loc == null) {
                    loc = "Unknown Location";
                }
            }
            // The fallback is cached too, so an unknown code keeps reporting "Unknown Location"
            // until refresh.
            location = loc;
        }

        return loc;
    }

    public String getStationCode() {
        return stationCode;
    }

    /**
     * Cached readings are not cleared here, so values fetched under a previous code persist until
     * refresh.
     */
    public void setStationCode(String code) {
        stationCode = code;
    }

    /**
     * The next getter calls generate fresh values, while the station code is kept.
     */
    public void refresh() {
        temperature = null;
        sky = null;
        location = null;
    }

    /**
     * For KCID this prints the code, a random temperature, a random sky condition and "Cedar
     * Rapids, Iowa".
     */
    public static void main(String[] args) {
        try {
            WeatherStation station = new WeatherStation();
            station.setStationCode("KCID");
            System.out.println(station.getStationCode());
            System.out.println(station.getTemperature());
            System.out.println(station.getSkyConditions());
            System.out.println(station.getLocation());

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
} // end WeatherStation
