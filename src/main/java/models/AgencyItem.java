/*
 * Plain holder for an agency listing: text fields for the description and contacts, a featured
 * flag and an int logo.
 */
package models;

public class AgencyItem {
    public String title;
    public String description;
    public int logo;
    public String email;
    public String phone;
    public String fax;
    public boolean featured;
    public String website;
    public String address;
    public String location;
}
