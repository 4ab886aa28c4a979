/*
 * Holds a yacht type's id with a default name plus Arabic and French names. The only constructor
 * sets all four.
 */
package models;

public class YachtType {
    public String id;
    public String name;
    public String arabicName;
    public String frenchName;

    public YachtType(String id, String name, String arabicName, String frenchName) {
        this.id = id;
        this.name = name;
        this.arabicName = arabicName;
        this.frenchName = frenchName;
    }
}
