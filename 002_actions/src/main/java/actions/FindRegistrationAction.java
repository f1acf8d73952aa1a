/*
 * Looks up a registration by the confirmation number entered in a form, searching a fixed
 * two-entry list that is rebuilt on every request. It forwards to "success", "not-found" or
 * "bad-input". On a match, the bean is stored as the request attribute "registration" so the next
 * view can read it.
 */
package actions;

import conference.RegistrationBean;

import forms.FindRegistrationForm;

import java.util.Date;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FindRegistrationAction extends Action {
	@Override
	public ActionForward execute(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
			throws Exception {

		ActionForward forward = new ActionForward();
		FindRegistrationForm findRegistrationForm = (FindRegistrationForm) form;
		String retStr = "success";
		String s = findRegistrationForm.getConfirmationNumber();
		int confirmNum = -1;

		try {
			// Non-numeric, empty or null input throws NumberFormatException, which skips the
			// search and leads to "bad-input".
			confirmNum = Integer.parseInt(s);
			Vector registrations = buildRegistrationList(); // Get registrations
			boolean found = false;
			for (int i = 0; i < registrations.size(); i++) {
				RegistrationBean rb = (RegistrationBean) registrations.elementAt(i);
				// The first match wins and ends the loop; for example, input "2" stops at the
				// second bean.
				if (rb.getConfirmationNumber() == confirmNum) {
					request.setAttribute("registration", rb); // Pass bean along
					found = true;
					break;
				}
			}
			// retStr stays "success" only when a match has set the request attribute.
			if (!found) retStr = "not-found";
		} catch (NumberFormatException exc) {
			retStr = "bad-input";
		}

		forward = mapping.findForward(retStr);
		return forward;
	}

	/**
	 * Builds new beans on each call, with confirmation numbers 1 and 2, each stamped with the
	 * current time.
	 */
	public Vector buildRegistrationList() {
		Vector registrations = new Vector(); // Start with empty Vector
		RegistrationBean rb = new RegistrationBean(); // Create a bean
		rb.setConfirmationNumber(1);         // Set data into bean
		rb.setName("Pat Example");
		rb.setDate(new Date());
		rb.setAddress("100 Sample Ave");
		rb.setCity("Iowa City");
		rb.setState("IA");
		rb.setZip("54433");
		rb.setAttendees(3);
		rb.setCds(1);
		rb.setGuildmember(true);
		registrations.addElement(rb);  // Add bean to Vector
		// The Vector holds the reference, so reusing the old rb would make both entries the same
		// object.
		rb = new RegistrationBean();   // Create another bean
		rb.setConfirmationNumber(2);        // Etc.
		rb.setName("Chris Sample");
		rb.setDate(new Date());
		rb.setAddress("200 Sample Ave");
		rb.setCity("Solon");
		rb.setState("IA");
		rb.setZip("54552");
		rb.setAttendees(2);
		rb.setCds(3);
		rb.setGuildmember(false);
		registrations.addElement(rb);
		return (registrations);
	}
}
