/*
 * Looks up a registration by the numeric "confirmnum" request parameter in an in-memory list that
 * is rebuilt on every request. A match is stored as the request attribute "registration" and the
 * request is forwarded to DisplayRegistration.jsp. Otherwise the page gets an error or not-found
 * message.
 */
package servlets;

import conference.RegistrationBean;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * implements a servlet which forwards to a JSP to display a registration
 * it is found by the confirmation number input by the user
 */
public class FindRegistration extends HttpServlet {

  /** Process a HTTP "Get" request by generating HTTP response stream
   * @param request the http request
   * @param response the http response
   * @throws ServletException when something goes wrong servlet-wise
   * @throws IOException when something goes wrong networkwise
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    out.println("<html><body>");
    // Starts at -1 only so the variable is definitely assigned. The parse either replaces it or
    // the method returns.
    int confirmNum = -1;
    String s = request.getParameter("confirmnum");
    try {
      // A missing parameter makes getParameter return null, and parseInt(null) also throws
      // NumberFormatException. So an absent number gets the same message as a non-numeric one.
      confirmNum = Integer.parseInt(s);
    } catch (NumberFormatException exc) {
      out.println("Please enter an all-numeric confirmation number");
      out.println( "</body></html>");
      return;
    }
    // The list is built again on each call, so every lookup sees new beans stamped with the
    // current time.
    Vector registrations = buildRegistrationList();
    boolean found = false;
    for (int i=0; i < registrations.size(); i++) {
      RegistrationBean rb = (RegistrationBean) registrations.elementAt(i);
      // The first bean with an equal number wins and the loop stops. For example, confirmnum=2
      // matches the second bean.
      if (rb.getConfirmationNumber() == confirmNum) {
        // The attribute must be set before forward so the JSP can read it.
        request.setAttribute("registration", rb);
        ServletContext ctx = getServletContext();
        RequestDispatcher disp = ctx.getRequestDispatcher("/DisplayRegistration.jsp");
        disp.forward(request, response);
        found = true;
        break;
      }
    }
    // Reached for any parsed number other than 1 or 2, such as 7.
    if (!found) {
      out.println("Confirmation number "+confirmNum+" not found!");
    }
    out.println("</body></html>");
  }

  /** construct a vector of RegistrationBeans
   * @return Vector containing two RegistrationBeans
   */
  public Vector buildRegistrationList() {
    // The two beans carry confirmation numbers 1 and 2.
    Vector registrations = new Vector();
    RegistrationBean rb = new RegistrationBean();
    rb.setConfirmationNumber(1);
    rb.setName("Alex Sample");
    rb.setDate(new Date());
    rb.setAddress("12 Maple");
    rb.setCity("Iowa City");
    rb.setState("IA");
    rb.setZip("54433");
    rb.setAttendees(3);
    rb.setCds(1);
    rb.setGuildmember(true);
    registrations.addElement(rb);
    rb = new RegistrationBean();
    rb.setConfirmationNumber(2);
    rb.setName("Jamie Example");
    rb.setDate(new Date());
    rb.setAddress("34 Birch");
    rb.setCity("Solon");
    rb.setState("IA");
    rb.setZip("54552");
    rb.setAttendees(2);
    rb.setCds(3);
    rb.setGuildmember(false);
    registrations.addElement(rb);
    return registrations;
  }

}
