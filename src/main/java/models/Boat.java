/*
 * Holds one boat's identity and dimensions. type, flag and ownershipType are stored as ints.
 */
package models;

public class Boat {
    public int code;
    public String name;
    public String registrationNo;
    public int type;
    public String charterLicenceNo;
    public int flag;
    public double loa;
    public double width;
    public double draft;
    public int ownershipType;
}
