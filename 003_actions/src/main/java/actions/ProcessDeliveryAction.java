/*
 * Copies the customer's name, address and phone from the submitted delivery form into the Order
 * kept in the session under "theOrder", then forwards to "success". If no order is in the session,
 * nothing is updated and the action forwards to "no-session" instead. It therefore relies on
 * ProcessSizeAction having stored the order on an earlier request.
 */
package actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

import pizza.Order;

public class ProcessDeliveryAction extends Action {
    public ProcessDeliveryAction() {
        super();
    }
    
 // Updates the order object in the session with the latest
 // customer information.
    public ActionForward execute(ActionMapping mapping,
                    ActionForm form,
                    HttpServletRequest request,
                    HttpServletResponse response)
        throws Exception {
        
    // This placeholder is always replaced by one of the two findForward results below.
    ActionForward forward = new ActionForward();
    
    // Extract fields from the form.
    DynaValidatorForm dynaValidatorForm = (DynaValidatorForm)form;
    // Fields from the Delivery area.
    String name = (String)dynaValidatorForm.get("name");
    String address = (String)dynaValidatorForm.get("address");
    String phone = (String)dynaValidatorForm.get("phone");   
    
    // Retrieve current session, and then the order object from that session.
    HttpSession session = request.getSession();
    // The key must match the one ProcessSizeAction uses when it stores the order.
    Order theOrder = (Order)session.getAttribute("theOrder");
    
    // getSession() creates an empty session when none exists, so a new or expired session also
    // ends up here.
    if(theOrder == null) {
        forward = mapping.findForward("no-session");
    } else { 
        // Update order with delivery info.
        theOrder.setAddress(address);
        theOrder.setPhone(phone);
        theOrder.setName(name);
        forward = mapping.findForward("success");
    }
    return forward;
    }
  }
