/*
 * Holds one location parsed from JSON: missing numbers become 0, missing name and addr stay null,
 * and accuracy is narrowed to float.
 */
package app.location;

import org.json.JSONObject;

public final class LocationInfo {
    public String address;
    public String name;
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;

    public LocationInfo(JSONObject json) {
        this.latitude = json.optDouble("latitude", 0.0D);
        this.longitude = json.optDouble("longitude", 0.0D);
        this.altitude = json.optDouble("altitude", 0.0D);
        this.accuracy = (float) json.optDouble("accuracy", 0.0D);

        // type defaults to -3 when absent, so only an explicit 2 stamps GeoMath.lastTime with the
        // current time.
        int type = json.optInt("type", -3);
        if (type == 2) {
            GeoMath.lastTime = System.currentTimeMillis();
        }

        this.name = json.optString("name", null);
        this.address = json.optString("addr", null);
    }

    public LocationInfo() {
    }
}
