/*
 * Checks the week arithmetic of a semester, the reading of the header, course list and day-by-day
 * assignments, date parsing from day lines, and the colours of a homework box. It also runs the
 * whole program in a separate JVM. One run feeds it a bad export and checks the exit status.
 * Another drives the billboard with real mouse clicks while it reads the printed output.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

public class ThinkAwayTest {
	static final String SEMESTER_LINE = "Fall2014 1 Aug 25 2014 to Jan 23 2015";
	/**
	 * The lines testInitial accepts before the course list starts.
	 */
	static final String HEADER = "\nDashboard\nAssignments\nAttendance\nGrades\n\nAssignments\n\nAll Classes\n";
	/**
	 * Eight filler lines that follow each day line in the assignment input.
	 */
	static final String HEADINGS = "h\n".repeat(8);

	static Process startThinkAway(File dir) throws Exception {
		// Uses the same java binary and classpath as the test so the child JVM finds the compiled
		// classes; working in dir makes relative files such as SemesterInfo.txt resolve there, and
		// merged stderr means one stream holds all output.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "ThinkAway");
		pb.directory(dir);
		pb.redirectErrorStream(true);
		return pb.start();
	}//startThinkAway

	static String readUntil(BufferedReader reader, String end) throws Exception {
		String text = "";
		String line = reader.readLine();
		// Stops at the first line starting with end, which is consumed but not returned, or at end
		// of stream; nothing matching gives all remaining output.
		while(line != null && !line.startsWith(end)){
			text = text + line + "\n";
			line = reader.readLine();
		}
		return text;
	}//readUntil

	@Test
	public void semesterFindsTheWeekAndItsDates() {
		Semester semester = ThinkAway.readSemesterInfo(new Scanner(SEMESTER_LINE));
		// Week 1 starts Monday Aug 25 2014; Dec 8 is 105 days later, 15 whole weeks, so Dec 8
		// through Sunday Dec 14 is week 16 and Dec 15 starts week 17.
		assertEquals(16, semester.whichWeek(new plainDate(9, "Dec", 2014)));
		assertEquals(16, semester.whichWeek(new plainDate(14, "Dec", 2014)));
		assertEquals(17, semester.whichWeek(new plainDate(15, "Dec", 2014)));
		Week week = semester.getWeek(new plainDate(9, "Dec", 2014));
		for (int i = 1; i <= 5; i++) {
			// Weekdays 1 to 5 map to Dec 8 to Dec 12, Monday to Friday.
			assertTrue(week.getDateFromWeekday(i).equals(new plainDate(7 + i, "Dec", 2014)));
		}
		assertEquals(17, week.getNextWeek().getActiveWeekNum());
		assertTrue(week.getPreviousWeek().getDateFromWeekday(1).equals(new plainDate(1, "Dec", 2014)));
	}//semesterFindsTheWeekAndItsDates

	@Test
	public void headerAndCoursesAreRead(@TempDir File dir) throws Exception {
		Scanner sc = new Scanner(HEADER + "Algebra 2\nChemistry\nAssignments\n8 Dec Mon\n");
		ThinkAway.testInitial(sc);
		Person student = new Person("This Student");
		ThinkAway.readCourses(sc, student);
		assertEquals(2, student.getNumActiveCoursesInArray());
		assertEquals(1, student.getCourseNumber("Algebra 2"));
		assertEquals(2, student.getCourseNumber("Chemistry"));
		assertEquals(0, student.getCourseNumber("Biology"));
		// readCourses must consume the closing "Assignments" line, leaving the first day line
		// next.
		assertEquals("8 Dec Mon", sc.nextLine());

		Files.writeString(dir.toPath().resolve("SemesterInfo.txt"), SEMESTER_LINE);
		Path export = dir.toPath().resolve("developer/student.txt");
		Files.createDirectories(export.getParent());
		// This export lacks the expected header, so the program should report it and exit with
		// status 3.
		Files.writeString(export, "\nDashboard\nGrades\n" + "x\n".repeat(10));
		Process p = startThinkAway(dir);
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(out.contains("Unsupported initial lines"), out);
		assertEquals(3, p.waitFor());
	}//headerAndCoursesAreRead

	@Test
	public void assignmentsAreReadDayByDay() {
		Semester semester = ThinkAway.readSemesterInfo(new Scanner(SEMESTER_LINE));
		Person student = new Person("This Student");
		student.addCourse(new Course("Algebra 2"));
		student.addCourse(new Course("Chemistry"));
		// The wrapped row "Lab" / "report\tM" is joined with a space into one Chemistry row, and
		// the leading space of " 9/10" is trimmed away.
		Scanner sc = new Scanner("5 Dec Fri\n" + HEADINGS + "8 Dec Mon\n" + HEADINGS + "Algebra 2\tHomework 1\t 9/10\nChemistry\tLab\nreport\tM\n"
			+ "9 Dec Tue\n" + HEADINGS + "Algebra 2\tQuiz\t\n" + "5 Jan Mon\n" + HEADINGS + "Chemistry\tExam\t\nCopyright 2014 Portal\n"
			+ "10 Dec Wed\n" + HEADINGS + "Algebra 2\tAfter the end\t5\n");
		readAssignments2.readAssignments(sc, student, semester);

		List<Assignment> algebra = student.getCourse("Algebra 2").getAssignments();
		assertEquals(2, algebra.size());
		assertEquals("Homework 1", algebra.get(0).getShortAssignmentName());
		assertEquals("9/10", algebra.get(0).getResult());
		assertTrue(algebra.get(0).getPlainDate().equals(new plainDate(8, "Dec", 2014)));
		assertEquals("Quiz", algebra.get(1).getShortAssignmentName());
		assertEquals("", algebra.get(1).getResult());
		assertTrue(algebra.get(1).getPlainDate().equals(new plainDate(9, "Dec", 2014)));
		Assignment lab = student.getCourse("Chemistry").getAssignments().get(0);
		assertEquals("Lab report", lab.getShortAssignmentName());
		assertEquals("M", lab.getResult());
		assertTrue(lab.getPlainDate().equals(new plainDate(8, "Dec", 2014)));
		// "5 Jan Mon" carries no year, yet it must land in 2015 because the semester runs into
		// January.
		assertTrue(student.getCourse("Chemistry").getAssignments().get(1).getPlainDate().equals(new plainDate(5, "Jan", 2015)));
	}//assignmentsAreReadDayByDay

	@Test
	@Timeout(120)
	public void boardChangesWeeksAndQuits() throws Exception {
		Semester semester = ThinkAway.readSemesterInfo(new Scanner(SEMESTER_LINE));
		BillBoard after = new BillBoard(new Person("This Student"), semester, new plainDate(1, "Jun", 2015));
		BillBoard before = new BillBoard(new Person("This Student"), semester, new plainDate(1, "Aug", 2014));
		after.panel.close();
		before.panel.close();
		// A date past the end clamps to the last week: Jan 19 2015, 147 days after Aug 25, begins
		// week 22. A date before the start gives week 1.
		assertEquals(22, after.weekBegin.getActiveWeekNum());
		assertEquals(1, before.weekBegin.getActiveWeekNum());

		Process p = startThinkAway(new File("."));
		BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
		Robot robot = new Robot();
		int[][] clicks = new int[][]{{500, 10}, {100, 10}, {700, 520}};
		// Each entry is the line expected before the click of the same index. The first click
		// moves on a week, so Dec 16 shows. The second moves back, so Dec 08 shows again. The
		// third, lower one ends the program.
		String[] expected = new String[]{"Dec 09 2014  Chemistry  Lab report 4  M", "Dec 16 2014  English 10  Final essay", "Dec 08 2014  Algebra 2  Homework 5.2  9/10"};
		for (int i = 0; i < clicks.length; i++) {
			String out = readUntil(reader, "Click top to change weeks");
			assertTrue(out.contains(expected[i]), out);
			robot.delay(500);
			robot.mouseMove(clicks[i][0], clicks[i][1]);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.delay(200);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		}
		// After the last click the only remaining output should be "quitting", and the process
		// should exit normally.
		assertEquals("quitting\n", readUntil(reader, "never"));
		assertEquals(0, p.waitFor());
	}//boardChangesWeeksAndQuits

	@Test
	public void dayLinesAreDates() {
		plainDate day = new plainDate("9 Dec Tue", 2014);
		assertTrue(day.getValidDate());
		assertTrue(day.equals(new plainDate(9, 12, 2014)));
		assertTrue(new plainDate("1 December", 2014).equals(new plainDate(1, 12, 2014)));
		// Assignment rows with tabs must not parse as dates, even when they hold numbers.
		assertFalse(new plainDate("Algebra 2\tQuiz\t8", 2014).getValidDate());
		assertFalse(new plainDate("2 pages\t10/10", 2014).getValidDate());
	}//dayLinesAreDates

	@Test
	public void hwBoxColoursEachKindOfScore() {
		plainDate day = new plainDate(9, "Dec", 2014);
		Person student = new Person("This Student");
		Course course = new Course("Algebra 2");
		student.addCourse(course);
		String[] rows = new String[]{"Algebra 2\tNew\t", "Algebra 2\tLost\tM", "Algebra 2\tDone\t10/10"};
		for (String row : rows) {
			ArrayList<String> rawDataList = new ArrayList<String>();
			rawDataList.add(row);
			course.addAssignment(new Assignment(rawDataList, day, course));
		}
		BufferedImage image = new BufferedImage(140, 70, BufferedImage.TYPE_INT_RGB);
		new HwBox(student, day, course, image.getGraphics(), 0, 0, 140, 70).draw();
		Color[] colours = new Color[]{new Color(50, 50, 200), new Color(200, 100, 100), new Color(50, 200, 100)};
		for (int n = 0; n < colours.length; n++) {
			boolean found = false;
			for (int x = 0; x < 140; x++) {
				// Each assignment takes a 16-pixel band; the top 14 rows of band n are searched
				// for its colour: ungraded, then "M", then a mark.
				for (int y = n * 16; y < n * 16 + 14; y++) {
					found = found || image.getRGB(x, y) == colours[n].getRGB();
				}
			}
			assertTrue(found, "line " + (n + 1));
		}
	}//hwBoxColoursEachKindOfScore
}//ThinkAwayTest
