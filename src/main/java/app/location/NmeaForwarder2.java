/*
 * Passes each NMEA sentence and its timestamp from the GPS listener on to the receiver's NMEA
 * handler.
 */
package app.location;

import android.location.GpsStatus;

public final class NmeaForwarder2 implements GpsStatus.NmeaListener {
   public final LocationReceiver receiver;

   public NmeaForwarder2(LocationReceiver receiver) {
      this.receiver = receiver;
   }

   @Override
   public final void onNmeaReceived(long timestamp, String nmea) {
      this.receiver.nmeaHandler.handleNmea(timestamp, nmea);
   }
}
