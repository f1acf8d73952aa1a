/*
 * One conference registration, built by 002_actions and 006_servlets and shown by their pages.
 */
package conference;

import java.util.Date;

/**
 * Only the default constructor exists, so every field starts at null, 0 or false until its setter
 * runs, and no setter checks its value.
 */
public class RegistrationBean {
	/**
	 * The confirmation number is an int, so text input must be parsed before setConfirmationNumber
	 * can take it.
	 */
	private int confirmationNumber;
	private String name;
	/**
	 * getDate returns the stored Date object and setDate keeps the one it is given, so changing
	 * that object changes the bean.
	 */
	private Date date;
	private String address;
	private String city;
	private String state;
	/**
	 * The zip is a String, so leading zeros are kept.
	 */
	private String zip;
	private int attendees;
	private int cds;
	private boolean guildmember;

	public int getConfirmationNumber() {return(confirmationNumber);}
	public void setConfirmationNumber(int c) {confirmationNumber = c;}
	public String getName() {return(name);}
	public void setName(String n) {name = n;}
	public Date getDate() {return(date);}
	public void setDate(Date d) {date = d;}
	public String getAddress() {return(address);}
	public void setAddress(String a) {address = a;}
	public String getCity() {return(city);}
	public void setCity(String c) {city = c;}
	public String getState() {return(state);}
	public void setState(String s) {state = s;}
	public String getZip() {return(zip);}
	public void setZip(String z) {zip = z;}
	public int getAttendees() {return(attendees);}
	public void setAttendees(int a) {attendees = a;}
	public int getCds() {return(cds);}
	public void setCds(int c) {cds = c;}
	/**
	 * The boolean getter uses the "is" prefix, so looking up the property guildmember by name
	 * finds isGuildmember.
	 */
	public boolean isGuildmember() {return(guildmember);}
	public void setGuildmember(boolean g) {guildmember = g;}
}
