/*
 * Entry point. It reads the semester description, then the student's pasted page text, and builds
 * a Person with courses and assignments before handing them to BillBoard. The same Scanner is
 * passed along in a fixed order. testInitial must first consume the fixed header lines.
 * readCourses then reads course names up to the "Assignments" line, and readAssignments continues
 * from there. Bad input ends the program with exit code 3 or 5.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class ThinkAway {

	public static void main(String[] args) throws FileNotFoundException {
		read();
	}//main

	public static void read() throws FileNotFoundException {
		System.out.println("Hello!");
		
		plainDate dummyDate = new plainDate();
		// getToday also overwrites the fields of the object it is called on, which is why a
		// throwaway instance is created first.
		plainDate todayDate = dummyDate.getToday(true);
		
		Scanner scSem = new Scanner(new File("SemesterInfo.txt"));
		Semester semester = readSemesterInfo(scSem);
		semester.sysPrint();
		
		String inputChoice = "";
		// The choice is always empty here, so input comes from a file if one is found and from the
		// console otherwise.
		Scanner sc = chooseInput(inputChoice);
		testInitial(sc);

		Person student = new Person("This Student");
		readCourses(sc, student);
		readAssignments2.readAssignments(sc, student, semester);
		plainDate startDate = todayDate;
		// For semester number 1 the board opens on a fixed day in the semester's first year
		// instead of today.
		if(semester.getSemesterNumber() == 1){
			startDate = new plainDate(9, "Dec", semester.getFirstDate().getYear());
		}	
		BillBoard bBoard = new BillBoard(student, semester, startDate);
		bBoard.draw();		
	}//read
	
	public static Scanner chooseInput(String choice) throws FileNotFoundException {
		Scanner sc;
		if(choice.equalsIgnoreCase("")){
			File f = new File("developer/student.txt");
			System.out.println(f.exists() + " " + f);
			if (f.exists() && !f.isDirectory()) {
				sc = new Scanner(f);
			} else {
				f = new File("../../../../../../../Projects/JavaCourse/JavaInGeneral/JavaWork/ThinkAway/developer/student.txt");
				System.out.println(f.exists() + " " + f);
				if (f.exists() && !f.isDirectory()) {
					sc = new Scanner(f);
				} else {
					System.out.println("Paste text. Hitting return is also nice. (There was no file.)"); 
					sc = new Scanner(System.in);
				}
			}
		}else{
			System.out.println("Paste text. Hitting return is also nice."); 
			sc = new Scanner(System.in);
		}
		return sc;
	}
	public static Semester readSemesterInfo(Scanner scSem){
		// Expected token order: name, number, first month, day and year, one separator token that
		// is discarded, then last month, day and year.
		String semesterName = scSem.next(); 
		int semesterNumber = scSem.nextInt(); 
		String firstMonth = scSem.next() ;
		int firstDay = scSem.nextInt(); 
		int firstYear = scSem.nextInt(); 
		scSem.next();
		String lastMonth = scSem.next();
		int lastDay = scSem.nextInt();
		int lastYear = scSem.nextInt();
		
		plainDate firstDate = new plainDate(firstDay, firstMonth, firstYear);
		plainDate lastDate = new plainDate(lastDay, lastMonth, lastYear);
		Semester semester = new Semester(semesterName, semesterNumber, firstDate, lastDate);
		return semester;
	}//readSemesterInfo
	/**
	 * Each line must match the expected header text exactly. The first mismatch stops the check.
	 * Running out of input sets tooShort and leaves the remaining entries unchecked. Either
	 * failure prints a message and exits with code 3.
	 */
	public static void testInitial(Scanner sc) {
		boolean badInitial = false;
		boolean tooShort = false;
		String[] initialText = new String[]{"","Dashboard","Assignments","Attendance","Grades","","Assignments","","All Classes"};
		for(int i=0; i<initialText.length; i++){
			if(sc.hasNextLine()){
				String line = sc.nextLine();
				if(!line.equals(initialText[i])){
					badInitial = true;
					break;
				} else {
					badInitial = false;
				}
			} else {
				tooShort = true;
			}
		}
		if(tooShort || badInitial){
			System.out.println();
			if(tooShort){
				System.out.println("File too short");
			}
			if(badInitial){
				System.out.println("Unsupported initial lines. Should begin with " + initialText[0] + " " + initialText[1] + " " + initialText[2] + "...");
			}
			System.exit(3);
		}
	}//testInitial
	
	/**
	 * Every line before "Assignments" becomes a course, blank lines included. Reaching the end of
	 * input first exits with code 5.
	 */
	public static void readCourses(Scanner sc, Person student){
		boolean end = false;
		do{
			if (sc.hasNextLine()) { //read courses
				String line = sc.nextLine(); 
				if(line.equals("Assignments")){
					end = true; //"Assignments" means start reading assignments
				} else {
					Course course = new Course(line);
					student.addCourse(course); //this line is a course name	
				}
			} else {
				System.exit(5);
			}
		} while(!end);
	}//readCourses	
}//ThinkAway
