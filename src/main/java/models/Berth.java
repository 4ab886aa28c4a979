/*
 * Describes one berth: its name, size, price and discount values, status, and flags for
 * availability, booking and selection, plus three drawable ids. The nine-argument constructor
 * stores the drawables under field names that differ from its parameter names. The getters read
 * those fields back in pairs: getDefaultBackground and getPendingBackground return the same id, as
 * do getSelectedBackground and getApprovedBackground, and getDisabledBackground and
 * getFreeBackground.
 */
package models;

public class Berth {
    public String name;
    public double length;
    public double width;
    public double draft;
    public double price;
    public double percentDiscount;
    public double priceDiscount;
    public int status;
    public String category;
    public String details;
    public boolean selected;
    public boolean isSelected;
    public boolean isSelectable;
    public boolean available;
    public boolean booked;
    public int pendingBackground;
    public int freeBackground;
    public int approvedBackground;

    public Berth() {
    }

    /**
     * The maps pass the unavailable, available and filled drawables. A berth the berth check returned is
     * "booked" (bookable): it shows available, or filled while selected; any other berth shows unavailable.
     */
    public Berth(String name, double length, double width, double draft, double price,
                 int unavailableBackground, int availableBackground, int filledBackground, int status) {
        this.name = name;
        this.length = length;
        this.width = width;
        this.draft = draft;
        this.price = price;
        // The available drawable goes into pendingBackground, the unavailable one into
        // freeBackground, and the filled one into approvedBackground.
        this.pendingBackground = availableBackground;
        this.freeBackground = unavailableBackground;
        this.approvedBackground = filledBackground;
        this.status = status;
    }

    public boolean isBooked() {
        return booked;
    }

    /**
     * Returns the same isSelected flag that isSelected() returns.
     */
    public boolean isApproved() {
        return isSelected;
    }

    public int getPendingBackground() {
        return pendingBackground;
    }

    public int getFreeBackground() {
        return freeBackground;
    }

    public int getApprovedBackground() {
        return approvedBackground;
    }

    /**
     * isEnabled reads available, while isBooked reads booked; these are separate flags.
     */
    public boolean isEnabled() {
        return available;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getSelectedBackground() {
        return approvedBackground;
    }

    public int getDefaultBackground() {
        return pendingBackground;
    }

    public int getDisabledBackground() {
        return freeBackground;
    }
}
