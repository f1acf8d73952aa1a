/*
 * One student as MyPlugin seeds it: the student ID, the grade point average and the name.
 */
package university;

public class StudentBean {
  private int id;
  private double gpa;
  private String name;

  public StudentBean(int id, double gpa, String name) {
    this.id = id;
    this.gpa = gpa;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public double getGpa() {
    return gpa;
  }

  public String getName() {
    return name;
  }
}
