/*
 * Draws a window with a grid of homework boxes for one week, with one column per weekday and one
 * row per active course, and lets the user move between weeks by clicking. The constructor picks
 * the starting week from the semester and opens the window. draw() then loops: it repaints the
 * grid, headers and every HwBox through the single shared Graphics, waits for one full click, and
 * moves a week forward or back or leaves the loop, depending on where the click landed.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.FileNotFoundException;

public class BillBoard {
	public static final int BOARD_WIDTH = 750;
	public static final int BOARD_LENGTH = 550;
	
	Person person;
	Semester semester;
	plainDate pDate;
	Week weekBegin;
	
	DrawingPanel panel;	
	Graphics g;
	
	Color bkgColor = Color.WHITE;
	Color gridColor = Color.BLACK;
	public static final Font headerFont = new Font("Arial", Font.PLAIN, 12);
	
	//constructor
	public BillBoard(Person person, Semester semester, plainDate pDate){
		this.person = person;
		this.semester = semester;
		this.pDate = pDate;
		weekBegin = semester.getWeek(pDate);
		if(weekBegin == null){ //the date is outside the semester, so begin on its nearest week
			Week[] weeks = semester.getWeeks();
			// With no matching week the board falls back to the last week, and switches to the
			// first week only when the date comes before the semester's first day.
			weekBegin = weeks[weeks.length - 1];
			if(pDate.getCalendar().before(semester.getFirstDate().getCalendar())){
				weekBegin = weeks[0];
			}
		}
		 
		panel = new DrawingPanel(BOARD_WIDTH, BOARD_LENGTH, "ThinkAway BillBoard");
		g = panel.getGraphics();
		panel.setBackground(bkgColor);
	}
	public static void main(String[] args) throws FileNotFoundException {
		ThinkAway.read();
	}//main
	public void draw() {
		System.out.println("drawing goes here");
		
		Week wk = weekBegin;
		boolean looping = true;
		while(looping){
			// background
			g.setColor(bkgColor); 
			g.fillRect(0, 0, BOARD_WIDTH, BOARD_LENGTH);
			g.setFont(headerFont);
			
			// grid lines
			g.setColor(gridColor); 
			int left = 50;
			int top = 20;
			int bottomMargin = 40;
			int margin = 4;
			// Cell sizes: (750 - 50) / 5 = 140 px per weekday column and (550 - 20 - 40) / 7 = 70
			// px per course row, so the grid is laid out for up to seven course rows.
			int bWidth = (BOARD_WIDTH - left) / 5;
			int bHeight = (BOARD_LENGTH - top - bottomMargin) / 7;
			// Vertical lines land at x = 50, 190, 330, 470 and 610, so the right edge at 750 gets
			// no line.
			for (int x = left; x < BOARD_WIDTH - 1; x = x + bWidth) {
				g.drawLine(x, 0, x, BOARD_LENGTH - bottomMargin - 1);
			}
			for (int y = top; y < BOARD_LENGTH - 1; y = y + bHeight) {
				g.drawLine(0, y, BOARD_WIDTH - 1, y);
			} 

			g.setColor(new Color(0, 200, 100));
			g.drawString("Wk " + wk.getActiveWeekNum(), margin, top - margin);
			g.setColor(gridColor); 
			
			//week
			for (int i = 0; i < 5; i++) {
				plainDate pDate = wk.getDateFromWeekday(i + 1);
				g.drawString(pDate.getWeekdayName() + "    " + pDate.sysPrint(false), left + i * bWidth + bWidth / 6 + margin, top - margin);
			}
 
			//courses
			int nCourses = person.getNumActiveCoursesInArray();
			for (int i = 0; i < nCourses; i++) {
				// Courses are fetched by a 1-based index, so loop index i maps to course i + 1.
				Course course = person.getCourse(i + 1);
				g.drawString(course.getNickName(), margin, top + i * bHeight + bHeight / 2 + margin);
			}	
		
			for (int i = 0; i < 5; i++) {
				int x = left + i * bWidth;
				plainDate pDate = wk.getDateFromWeekday(i + 1);
				for (int j = 0; j < nCourses; j++) {
					int y = top + j * bHeight;
					Course course = person.getCourse(j + 1);
					// Each box is inset by one pixel so its fill does not paint over the grid
					// lines drawn above.
					HwBox hwb = new HwBox(person, pDate, course, g, x + 1, y + 1, bWidth - 1, bHeight - 1);
					hwb.draw();				}
			}
			
			// wait for a mouse click (press and release)
			System.out.println("Click top to change weeks, lower right to quit"); 
			// Spinning first until the press and then until the release means one click moves the
			// board only one step, instead of repeating while the button is held.
			while (panel.mousePressed() == false) {
			}
			while(panel.mousePressed()){
			}
			int mouseX = panel.getMouseX();
			int mouseY = panel.getMouseY();
			// Only clicks in the 20 px header strip change weeks: the right half (x > 375, half of
			// 750) goes forward and the left half goes back.
			if(mouseX > 375 && mouseY < top){
				wk = wk.getNextWeek();
			} else if(mouseX <= 375 && mouseY < top){
				wk = wk.getPreviousWeek();
			}
			// The bottom-right corner (x ≥ 675, y ≥ 495) ends the loop. It lies below the header
			// strip, so one click never both changes the week and quits.
			if(mouseX >= 675 && mouseY >= 495){
				looping = false;
			}
		}//while loop
		
		System.out.println("quitting");
		panel.close();
		System.exit(0);		
	}//draw
}//BillBoard
