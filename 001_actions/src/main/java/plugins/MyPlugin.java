/*
 * Seeds the application with a fixed list of three StudentBean records when the Struts module
 * starts. It stores the list in the servlet context under "students", where FindStudentAction
 * searches it by name; destroy only logs.
 */
package plugins;

import java.util.ArrayList;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

import university.StudentBean;

public class MyPlugin implements PlugIn {

  // Undeploy
  public void destroy() {
    System.out.println("*************** Plugin destroy *************** ");
  }

  // Deploy 
  public void init(ActionServlet servlet, ModuleConfig config)
       throws ServletException {

    System.out.println("*************** Plugin init *************** ");
    ArrayList students = new ArrayList();
		
    students.add(new StudentBean(12, 2.33, "Bill"));
    students.add(new  StudentBean(3, 3.33, "Sue"));
    students.add(new StudentBean(88, 4.0, "Cindy"));		
		
    // This key must match the attribute name FindStudentAction reads.
    servlet.getServletContext().setAttribute("students", students);			
  }
}
