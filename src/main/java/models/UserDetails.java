/*
 * Holds a user's name, address, contact and passport fields as strings.
 */
package models;

public class UserDetails {
    public String firstName;
    public String lastName;
    public String countryCode;
    public String address;
    public String city;
    public String postalCode;
    public String mobileNo;
    public String passportNo;
}
