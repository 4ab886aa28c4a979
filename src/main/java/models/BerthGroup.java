/*
 * Wraps a list of berths, which stays null until assigned.
 */
package models;

import java.util.ArrayList;

public class BerthGroup {
    public ArrayList<Berth> berths;
}
