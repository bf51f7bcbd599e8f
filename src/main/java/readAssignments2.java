import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Scanner;

public class readAssignments2 {
	public static void main(String[] args) throws FileNotFoundException {
		ThinkAway.read();
	}//main
	public static void readAssignments(Scanner sc, Person student, Semester semester) {
		// Day lines carry no year, so the first semester date's year is used.
		int saveYear = semester.getFirstDate().getYear();
		String line = readGoodLine(sc);
		if(line == null){
			System.exit(37);
		}
		// If the first line is not a date, no assignments are read.
		plainDate firstDate = new plainDate(line, saveYear);
		if(!firstDate.getValidDate()){
			return;
		}
		// Each date line is followed by eight heading lines, skipped here; too few end the
		// program.
		if (readColumnHeadings(sc) == false) {
			System.exit(47);
		}
		
		//create list of assignment lines for each day as listOfDayLists
		ArrayList<ArrayList<String>> listOfDayLists = new ArrayList<ArrayList<String>>();
		// Groups lines by day: each list starts with its date line, and the next date line, held
		// in line, opens the following list.
		while(line != null){
			ArrayList<String> dayList = new ArrayList<String>();
			dayList.add(line);
			do{
				line = readGoodLine(sc);
				if (line==null) { break; }

				// Any line that begins with a day number and a month name starts a new day.
				plainDate tDate = new plainDate(line, saveYear);
				if(!tDate.getValidDate()){
					//not a date line, so it belongs to the current day
					dayList.add(line);
				}else{
					if (readColumnHeadings(sc) == false) {
						System.exit(45);
					}
					break;
				}
			}while(true);
			//line is probably the date line so won't be added but will be used in the new loop
			listOfDayLists.add(dayList);
		}	
		
		//conceivable testing
		boolean PRINTLINES = false;
		if(PRINTLINES){
			int i = 0;
			for (ArrayList<String> dayList : listOfDayLists) {
				i++;
				int j = 0;
				System.out.println(" list of lists " + i + " ");
				for (String iLine : dayList) {
					j++;
					System.out.println("   list of lines " + j + " ");
					System.out.println("\"" + iLine + "\"");	
				}
			}
		}

		//use newest listOfDayLists to capture assignments
		DAYLISTLOOP: for (ArrayList<String> dayList : listOfDayLists) {
			int nGotten = 0;
			plainDate savePDate = null;
			if (dayList.isEmpty() || dayList.size() <= 0) {
				break; //end reading *************************
			}
			String dateLine = dayList.get(0);
			nGotten++;
			savePDate = new plainDate(dateLine, saveYear);
			// A semester crossing the new year: a date before the first date belongs to the next
			// year, e.g. 5 Jan in a Sep 2014 to Jan 2015 semester becomes 5 Jan 2015.
			if(semester.getLastDate().getYear() > saveYear && savePDate.getCalendar().before(semester.getFirstDate().getCalendar())){ //a day in the semester's next year
				savePDate = new plainDate(dateLine, saveYear + 1);
			}
	
			String cLine = "";
			if (dayList.isEmpty() || dayList.size() <= 1) {
				continue DAYLISTLOOP; //a day with no assignments, go on to the next day
			}
			cLine = dayList.get(1);
			nGotten++;
			// The first line of a day must start with a known course name in its first tab field,
			// or reading stops for all remaining days.
			String[] parts = cLine.split("\\t");
			if (!(parts.length >= 1)) {
				break DAYLISTLOOP; //end reading *************************
			}
			if(student.getCourseNumber(parts[0]) <= 0) {
				break DAYLISTLOOP; //end reading *************************
			}
			//parts.length >= 1 and student has parts[0]
			boolean pendingAssignment = true;

			// Each pass collects one assignment: its course line plus the following lines until
			// the next course line.
			do{
				ArrayList<String> rawDataList = new ArrayList<String>();
				rawDataList.add(cLine);//because we just read cLine and might read cLine later
				pendingAssignment = false;
				while(nGotten < dayList.size()){ //loop through the lines of this listOfDayLists ******************
					String jLine = dayList.get(nGotten);
					nGotten++;
					
					parts = jLine.split("\\t");
					// split drops trailing empty fields, so only a line of nothing but tabs gives
					// zero parts.
					if (!(parts.length >= 1)) {
						break; //end reading while *************************
					}
					//parts.length >= 1
					
					if(student.getCourseNumber(parts[0]) > 0) { //has this course
						// Keeps the next course line for the next pass; pendingAssignment keeps
						// the loop going even when it was the day's last line.
						cLine = jLine; 
						pendingAssignment = true;
						break; //end reading while *************************
					}
					rawDataList.add(jLine);
					pendingAssignment = false;
				}//while loop

				boolean PRINTRAW = false;
				if(PRINTRAW){
					System.out.println("---------------------------------");
					int j = 0;
					for (String jLine : rawDataList) {
						j++;
						System.out.println("   raw data lines  " + j + " " + savePDate.sysPrint(false));
						System.out.println("Line: \"" + jLine + "\"");
					}
				}

				//now have one raw assignment entry
				if(rawDataList.isEmpty() || rawDataList.size() <= 0) { //probably missing data ************************
					break; //end reading do***************************
				}
				String line1 = rawDataList.get(0);
				parts = line1.split("\\t");
				if (!(parts.length >= 1)) {
					break; //end reading do***************************
				}
				String cName = parts[0];
				Course course = student.getCourse(cName);
				if(course == null){// probably will never reach here but conceivable
					break; //end reading do*************************
				}
				// The assignment gets all its raw lines, the day's date and the course.
				Assignment assignment = new Assignment(rawDataList,savePDate,course);
				course.addAssignment(assignment);
			}while(nGotten < dayList.size() || pendingAssignment); //probably will read another creating daylist
			
		}//for list of lists

		boolean PRINTASSIGNMENTS = false;
		if(PRINTASSIGNMENTS){
			//conceivable testing
			for (Course course : student.getCourses()) {
				course.sysPrintAssignments();
			}
		}
	}//readAssignments

	public static String readGoodLine(Scanner sc) {
		if (sc.hasNextLine()) {
			String line = sc.nextLine(); 
			if((line.length() > 9) && line.substring(0,9).equals("Copyright")){ //a copyright line ends the data
				System.out.println("----------- End reading -----------");
				return null;
			} 
			return line;
		} else {
			//this is/might be the normal end of reading your data file 
			//if the file has no copyright line
			System.out.println("========= end of input ==========="); 
			return null;
		}
	}//readGoodLine
	public static boolean readColumnHeadings(Scanner sc) {
			// Returns false if the data ends before all eight lines are read.
			for(int i=1; i<=8; i++){ //skip the 8 heading lines
				String ss = readGoodLine(sc);
				if(ss==null){
					return false;
				}
			}
		return true;
	}//readColumnHeadings
}//readAssignments2
