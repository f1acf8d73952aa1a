/*
 * Builds a new Order from the submitted size and three topping checkboxes, stores it in the
 * session under "theOrder" and forwards to "success". Later steps such as ProcessDeliveryAction
 * read that same session attribute and fill in the rest of the order. Every submission replaces
 * the stored order rather than editing it.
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

// Process the Actions taken by the Customer while on the First Stop
// Create a new order object and save it to the session
public class ProcessSizeAction extends Action {
    public ProcessSizeAction() {
        super();
    }
    public ActionForward execute(ActionMapping mapping, 
                                                     ActionForm form, 
                                                     HttpServletRequest request, 
                                                     HttpServletResponse response) throws Exception {
            
    // Replaced by the "success" forward before returning.
    ActionForward forward = new ActionForward();
    
    // Extract the fields from the form.
    
    // DynaValidatorForm is the form itself.
    DynaValidatorForm dynaValidatorForm = (DynaValidatorForm)form;
    
    // get fields values from form elements by name.
    String size = (String)dynaValidatorForm.get("size");
    String sBeef = (String)dynaValidatorForm.get("beef");
    String sMushrooms = (String)dynaValidatorForm.get("mushrooms");
    String sSausage = (String)dynaValidatorForm.get("sausage");
    
    // Checked checkboxes submit "on".
    Order theOrder = new Order();
    theOrder.setSize(size);
    // Only the exact value "on" sets a topping; any other value gives false.
    theOrder.setBeef(sBeef.equals("on"));
    theOrder.setMushrooms(sMushrooms.equals("on"));
    theOrder.setSausage(sSausage.equals("on"));
    
    // Save order to session context.
    HttpSession session = request.getSession();
    // This overwrites any earlier order, so returning to this step discards delivery details
    // already entered.
    session.setAttribute("theOrder", theOrder);
    forward = mapping.findForward("success");
    
    return forward;
    }
  }
