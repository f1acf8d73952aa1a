/*
 * One pizza order: ProcessSizeAction sets the size and toppings, ProcessDeliveryAction the
 * customer's name, address and phone.
 */
package pizza;

/**
 * The fields start as null or false, and nothing here resets them, so a reused Order keeps its
 * earlier values until each setter is called again.
 */
public class Order {
    private String size;
    /**
     * The topping flags are plain booleans with no unset state, and they default to false.
     */
    private boolean beef;
    private boolean mushrooms;
    private boolean sausage;
    /**
     * getName, getAddress and getPhone return null until their setters run.
     */
    private String name;
    private String address;
    private String phone;

    /**
     * Accessors follow JavaBean naming, with "is" for booleans and "get" otherwise, which lookups
     * by property name rely on.
     */
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public boolean isBeef() { return beef; }
    public void setBeef(boolean beef) { this.beef = beef; }
    public boolean isMushrooms() { return mushrooms; }
    public void setMushrooms(boolean mushrooms) { this.mushrooms = mushrooms; }
    public boolean isSausage() { return sausage; }
    public void setSausage(boolean sausage) { this.sausage = sausage; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
