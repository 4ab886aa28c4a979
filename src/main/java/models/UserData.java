/*
 * Holds a user's code, token, email and status, plus their details and lists of boats and
 * bookings.
 */
package models;

import java.util.ArrayList;

public class UserData {
    public String userCode;
    public String token;
    public String email;
    public String status;
    public UserDetails details;
    public ArrayList<Boat> boats;
    public ArrayList<BookingInfo> bookings;
}
