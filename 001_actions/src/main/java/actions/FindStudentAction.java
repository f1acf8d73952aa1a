/*
 * Looks up a student by the submitted form's "name" field in the application-wide "students" list
 * and picks the page to show. On a match the student bean is put in the HTTP session as
 * "theStudent" and "success" is returned; with no match, or no list at all, "not-found" is
 * returned.
 */
package actions;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.DynaActionForm;

import university.StudentBean;

public class FindStudentAction extends Action {

  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response)
    throws Exception {
		
      ActionForward forward = new ActionForward();
      DynaActionForm dynaActionForm =  (DynaActionForm) form;
      // "success" is the default; the branches below only replace it with "not-found".
      forward = mapping.findForward("success");
		
      String name = (String) dynaActionForm.get("name");
		
      ActionServlet servlet = getServlet(); 
      ServletContext ctx = servlet.getServletContext();               
      // Null if no list was stored under "students", as MyPlugin.init does at startup.
      ArrayList students = (ArrayList)ctx.getAttribute("students");
			
      if (students != null) {
         boolean found = false;
         Iterator iter = students.iterator();	
         StudentBean s = null;
         while (iter.hasNext()) {
           s = (StudentBean) iter.next();
           // The comparison is case-sensitive and runs on the stored name, so a null form value
           // never matches; break keeps the first match.
           if (s.getName().equals(name)) {
              found = true;
              break;
           }
         }
				
        // The flag is needed because s still holds the last bean scanned when nothing matched.
        if (found) {  			           
           HttpSession session = request.getSession();             
           session.setAttribute("theStudent", s);                               
        } else			
          // Not found 
          forward = mapping.findForward("not-found");						
      } else 
        // Not found.
        forward = mapping.findForward("not-found");
		
    return forward;		
  }		
}
