/**
 * Holds a semester's date range and splits it into numbered Monday-to-Sunday weeks. The
 * constructor widens the first date back to its Monday and the last date forward to its Sunday,
 * then builds one Week per seven days. whichWeek and getWeek search those weeks in order and
 * return the first match. They return -1 or null for dates outside the range.
 */
public class Semester {
			
	String sName = "";
	int sNumber = 0;
	plainDate firstDate;
	plainDate lastDate;
	plainDate week1Monday;
	plainDate weekNSunday;
	int numDays = 0;
	int numWeeks = 0;
	Week[] weeks; 

	//constructor
	public Semester(String sName, int sNumber, plainDate firstDate, plainDate lastDate){
		this.sName = sName;
		this.sNumber = sNumber;
		this.firstDate = firstDate;
		this.lastDate = lastDate;
		this.numDays = firstDate.differenceInDaysInclusive(lastDate);
		// Example: for a Wednesday start, getDayOfWeekFromMonday gives 3, so addDays(-2) lands on
		// that week's Monday.
		week1Monday = firstDate.addDays(1 - firstDate.getDayOfWeekFromMonday());
		weekNSunday = lastDate.addDays(7 - lastDate.getDayOfWeekFromMonday());
		// The Monday-to-Sunday span is a whole number of weeks. For example, 14 inclusive days
		// gives ceil(2.0) = 2 weeks.
		this.numWeeks = (int) Math.ceil(week1Monday.differenceInDaysInclusive(weekNSunday) / 7.0);
		weeks = new Week[numWeeks];
		for (int i = 0; i < numWeeks; i++) {
			weeks[i] = new Week(i + 1, week1Monday.addDays(i * 7));
		}	
	}//constructor

	//accessors
	public String getSemesterName(){
		return sName;
	}
	public int getSemesterNumber(){
		return sNumber;
	}
	public plainDate getFirstDate(){
		return firstDate;
	}
	public plainDate getLastDate(){
		return lastDate;
	}	
	public Week[] getWeeks(){
		return weeks;
	}
	public int whichWeek(plainDate pDate) {
		int whichWeek = -1;
		for(int w = 0; w < numWeeks; w++){
			if(weeks[w].inWeek(pDate)){
				whichWeek= w + 1;
				break;
			}
		}
		return whichWeek;
	}
	public Week getWeek(plainDate pDate) {
		Week result = null;
		for(int w = 0; w < numWeeks; w++){
			if(weeks[w].inWeek(pDate)){
				result= weeks[w];
				break;
			}
		}
		return result;
	}
	//systemPrint
	public void sysPrint(){
		System.out.printf("%s %d %s %s %d to %s %s %d  %d days, %d weeks Mon-Sun: %s to %s\n", 
			sName, sNumber,
			firstDate.getWeekdayName(), firstDate.sysPrint(false), firstDate.getYear(),
			lastDate.getWeekdayName(), lastDate.sysPrint(false), lastDate.getYear(),
			numDays, numWeeks, 
			week1Monday.sysPrint(false), weekNSunday.sysPrint(false));
	}//sysPrint
}//Semester
