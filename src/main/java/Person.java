import java.util.ArrayList;

public class Person {
	String name = "";
	ArrayList<Course> courses = new ArrayList<Course>();

	//constructor
	public Person(String name){
		this.name = name;
	}//constructor

	//accessors
	public ArrayList<Course> getCourses(){
		return courses;
	}
	public int getNumActiveCoursesInArray(){
		return courses.size();
	}
	public Course getCourse(int courseNumber){ //the first course is 1
		// Numbers run from 1 to size; 0, as returned for a missing name, would throw
		// IndexOutOfBoundsException.
		return courses.get(courseNumber - 1);
	}

	//other methods
	public void addCourse(Course course){
		courses.add(course);
	}//addCourse
	public int getCourseNumber(String courseName){ //0 when there is no such course
		// With duplicate names the first one added wins.
		for (int i = 0; i < courses.size(); i++) {
			if(courses.get(i).getCourseName().equals(courseName)){
				return i + 1;
			}
		}
		return 0;
	}//getCourseNumber
	public Course getCourse(String courseName){
		int courseNumber = getCourseNumber(courseName);
		// Checked first, so a missing name gives null instead of the exception from getCourse(0).
		if(courseNumber == 0){
			return null;
		}
		return getCourse(courseNumber);
	}//getCourse
}//Person
