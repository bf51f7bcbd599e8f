/*
 * Paints one grid cell, which holds one course's homework on one date. The constructor records
 * where the cell sits and whether its date is today. draw() clears the cell, tinted if it is
 * today, then writes a numbered line for each active assignment of that course due on that date.
 * Each line is coloured by the assignment's result.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.io.FileNotFoundException;

public class HwBox {
	Person person;
	Course courseBox;
	plainDate pDate;
	Graphics g;
	int x = 0;
	int y = 0;
	int dx = 0;
	int dy = 0;
	boolean today = false; 
	Color boxColor = new Color(253, 253, 253);
	Color boxColorToday = new Color(255, 255, 245);
	Color defaultColor = new Color(0,100,250);
	
	//constructor
	public HwBox(Person person, plainDate day, Course course, Graphics g, int x, int y, int dx, int dy){
		this.person = person;
		courseBox = course;
		pDate = day;
		this.g = g;
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
		g.setFont(BillBoard.headerFont);
		plainDate today = new plainDate().getToday(false);	
		// Both dates come from the day-month-year constructor, so their calendars sit at midnight
		// and can be compared with equals.
		this.today = pDate.equals(today);
	}

	public static void main(String[] args) throws FileNotFoundException {
		ThinkAway.read();
	}
	public void clear(){
		if(today){
			g.setColor(boxColorToday);
		} else {
			g.setColor(boxColor); 
		}
		g.fillRect(x, y, dx, dy);
	}
	public void draw() {
		clear();
		g.setColor(defaultColor); 
		int n = 0;
		for (Course course : person.getCourses()) {
			if (course.equals(courseBox) && course.getActive()) {
				for (Assignment assignment : course.getAssignments()) {
					if (assignment.getActiveAssignment() && assignment.getPlainDate().equals(pDate)) {
						assignment.sysPrintValue();
						// An empty result is drawn blue, "M" red, and any other result green.
						if(assignment.getResult().equals("")){
							g.setColor(new Color(50, 50, 200));
						} else if(assignment.getResult().equals("M")){//missing 
							g.setColor(new Color(200, 100, 100));
						} else {
							g.setColor(new Color(50, 200, 100));
						}
						// Lines start 12 px below the cell top and are spaced 16 px apart. For
						// example, the third match (n = 2) is labelled "3)" and drawn at y + 44.
						g.drawString(n + 1 + ") " + assignment.getShortAssignmentName(), x + 4, y + 12 + n * 16);
						n++;
					}
				}
			}
		}
	}//draw
}//HwBox
