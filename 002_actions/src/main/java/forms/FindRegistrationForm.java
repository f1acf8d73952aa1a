/*
 * Form bean carrying the confirmation number as raw text; the action parses it into an int.
 */
package forms;

import org.apache.struts.action.ActionForm;

public class FindRegistrationForm extends ActionForm {
	private String confirmationNumber = null;
	public String getConfirmationNumber() {return(confirmationNumber);}
	public void setConfirmationNumber(String c) {confirmationNumber = c;}
}
