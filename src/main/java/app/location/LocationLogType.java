/*
 * Lists the four kinds of location log entries.
 */
package app.location;

public enum LocationLogType {
   CORELOG,
   PRELOCREQ,
   FORMALLOCREQ,
   MONTIOR
}
