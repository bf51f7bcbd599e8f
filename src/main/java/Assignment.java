import java.util.ArrayList;

public class Assignment {
	private static final int SHORT_NAME_LENGTH = 16; //fits the 140 pixel box of the billboard
	
	String assignmentName = "";
	String result = ""; //"" not graded yet, "M" missing, else the mark
	plainDate pDate;
	Course course;
	boolean activeAssignment = true;

	//constructor
	public Assignment(ArrayList<String> rawDataList, plainDate pDate, Course course){
		this.pDate = pDate;
		this.course = course;
		// Lines are joined with a space, so "Chemistry\tLab" and "report\tM" give the name "Lab
		// report" and the result "M".
		String row = String.join(" ", rawDataList); //a wrapped row goes on over the next lines
		// Cell 0 is the course name. split drops trailing empty cells, so "Algebra 2\tQuiz\t" has
		// two cells and result stays "".
		String[] cells = row.split("\\t");
		if(cells.length > 1){
			assignmentName = cells[1].trim();
		}
		if(cells.length > 2){
			result = cells[2].trim();
		}
	}//constructor

	//accessors
	public String getResult(){
		return result;
	}
	public plainDate getPlainDate(){
		return pDate;
	}
	public boolean getActiveAssignment(){
		return activeAssignment;
	}
	public String getShortAssignmentName(){
		if(assignmentName.length() > SHORT_NAME_LENGTH){
			return assignmentName.substring(0, SHORT_NAME_LENGTH);
		}
		return assignmentName;
	}

	//systemPrint
	public void sysPrintValue(){
		System.out.println(pDate.sysPrint(false) + " " + pDate.getYear() + "  " + course.getCourseName() + "  " + assignmentName + "  " + result);
	}//sysPrintValue
}//Assignment
