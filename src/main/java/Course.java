/*
 * Holds one course's name, a nickname of at most six characters and its assignments in insertion
 * order; sysPrintAssignments prints a count line, then each assignment's own line.
 */
import java.util.ArrayList;

public class Course {
	private static final int NICKNAME_LENGTH = 6; //fits the 50 pixel course column
	
	String courseName = "";
	String nickName = "";
	boolean active = true;
	ArrayList<Assignment> assignments = new ArrayList<Assignment>();

	//constructor
	public Course(String courseLine){
		courseName = courseLine;
		// Only the nickname is trimmed, so "  Chemistry " gives "Chemis" while courseName keeps
		// the spaces that name lookups compare against.
		nickName = courseLine.trim();
		if(nickName.length() > NICKNAME_LENGTH){
			nickName = nickName.substring(0, NICKNAME_LENGTH);
		}
	}//constructor

	//accessors
	public String getCourseName(){
		return courseName;
	}
	public String getNickName(){
		return nickName;
	}
	public boolean getActive(){
		return active;
	}
	public ArrayList<Assignment> getAssignments(){
		return assignments;
	}

	//other methods
	public void addAssignment(Assignment assignment){
		assignments.add(assignment);
	}//addAssignment
	public void sysPrintAssignments(){
		System.out.println(courseName + ": " + assignments.size() + " assignments");
		for (Assignment assignment : assignments) {
			assignment.sysPrintValue();
		}
	}//sysPrintAssignments
}//Course
