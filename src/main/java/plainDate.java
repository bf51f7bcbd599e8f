/*
 * A day-month-year date backed by a GregorianCalendar that does the weekday lookups, day counting
 * and date arithmetic. The constructors chain down to the int constructor, which turns month names
 * into numbers through convertDate and text like "9 Dec" through parseDay and parseMonth.
 * validDate is only a range check on the raw numbers. getToday is the one method that replaces an
 * object's fields, setting them to the current date and time.
 */
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Scanner;
import java.util.TimeZone;

public class plainDate {
	private static final int YEAR_DEFAULT = 2014;
	
	int day = 0;
	int month = 0;
	int year = YEAR_DEFAULT;
	boolean validDate = false;	
	Calendar calendar;
	SimpleDateFormat sdf;

	//constructors
	public plainDate(){
		this(0, 0, YEAR_DEFAULT);
	}//constructor
	
	//parses a line beginning with a day and a month name, e.g. "9 Dec"
	public plainDate(String dayMonthLine, int year){
		this(parseDay(dayMonthLine), parseMonth(dayMonthLine), year);
	}//constructor
	public plainDate(int day, String monthString){
		this(day, monthString, YEAR_DEFAULT);
	}//constructor
	public plainDate(int day, String monthString, int year){
		this(day, convertDate(monthString), year);
	}//constructor
	public plainDate(int day, int month){
		this(day, month, YEAR_DEFAULT);
	}//constructor
	public plainDate(int day, int month, int year){
		this.day = day;
		this.month = month;
		this.year = year;
		// This checks ranges only, so 31 Feb still counts as valid. An unknown month name gives
		// month 0, which makes the date invalid.
		validDate = month>=1 && month<=12 && day>=1 && day<=31;
		sdf = new SimpleDateFormat ("MMM dd");
		// Calendar months run from 0 to 11, so the 1-based month is shifted down by one.
		calendar = new GregorianCalendar(year, month-1, day); //must be month - 1
	}//constructor

	//accessors
	public boolean getValidDate(){
		return validDate;
	}
	public int getDay(){
		return day;
	}
	public int getMonth(){
		return month;
	}
	public int getYear(){
		return year;
	}
	public void setYear(int year){
		this.year = year;
	}
	public Calendar getCalendar(){
		return calendar;
	}
	public boolean equals(plainDate pDate) {
		// Calendar.equals compares the exact time and the calendar settings, so two calendars for
		// the same day at different times are not equal.
		return calendar.equals(pDate.getCalendar());
	}

	//other methods
	public int getDayOfWeekFromMonday(){//Monday = 1, etc
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the result is Sunday 0, Monday 1,
		// and so on up to Saturday 6.
		return -1 + calendar.get(Calendar.DAY_OF_WEEK); //Sunday = 0, ..., Saturday = 6
	}
	public String getWeekdayName(){
		return new SimpleDateFormat("EE").format(calendar.getTime());
	}
	public int differenceInDaysInclusive(plainDate pDate) {
		// Examples: the same day gives 1, and Monday to the following Sunday gives 7. An end date
		// before the start gives 1, because daysBetween returns 0.
		return 1 + (int) daysBetween(calendar, pDate.getCalendar());
	}
	public static long daysBetween(Calendar startDate, Calendar endDate) {
		// Working on a clone leaves the caller's calendar unchanged. Counting moves one day per
		// step, so the cost grows with the span.
		Calendar date = (Calendar) startDate.clone();
		long daysBetween = 0;
		while (date.before(endDate)) {
			date.add(Calendar.DAY_OF_MONTH, 1);
			daysBetween++;
		}
		return daysBetween;
	}//daysBetween
	public plainDate addDays(int numDays){
		// The shared calendar is moved forward to build the result and then moved back, so this
		// object ends up at its original date.
		calendar.add(Calendar.DATE, numDays);
		plainDate pDate = new plainDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
		calendar.add(Calendar.DATE, -numDays);
		return pDate;	
	}
	public String sysPrint(boolean printIt){
		if(printIt){
			String outString = sdf.format(calendar.getTime());
			System.out.print(outString);
		}
		return sdf.format(calendar.getTime());
	}//sysPrint()

	public static int parseDay(String line){
		Scanner sc = new Scanner(line);
		if(sc.hasNextInt()){ //day
			return sc.nextInt();
		}
		return 0;
	}
	public static String parseMonth(String line){
		Scanner sc = new Scanner(line);
		if(sc.hasNextInt()){ //day
			sc.nextInt();
			if(sc.hasNext()){
				String month = sc.next();
				int len = month.length();
				// Longer names are cut to three letters, so "December" becomes "Dec". Names of one
				// or two letters, or a missing month, give "".
				if(len == 3){
					return month;
				} else if(len >= 4){
					return month.substring(0, 3);
				}		
			}
		}
		return "";//found no day or month
	}
	/**
	 * Matching is case-sensitive and needs exactly three letters. Anything else returns 0.
	 */
	public static int convertDate(String month) {
		int m = 0;
		if(month.equals("Jan")){
			m = 1;
		}
		if(month.equals("Feb")){
			m = 2;
		}
		if(month.equals("Mar")){
			m = 3;
		}
		if(month.equals("Apr")){
			m = 4;
		}
		if(month.equals("May")){
			m = 5;
		}
		if(month.equals("Jun")){
			m = 6;
		}
		if(month.equals("Jul")){
			m = 7;
		}
		if(month.equals("Aug")){
			m = 8;
		}
		if(month.equals("Sep")){
			m = 9;
		}
		if(month.equals("Oct")){
			m = 10;
		}
		if(month.equals("Nov")){
			m = 11;
		}
		if(month.equals("Dec")){
			m = 12;
		}
		return m;		
	}//convertDate
	
	public plainDate getToday(boolean sysPrint) {
		// The local calendar keeps the current time of day and replaces this object's calendar.
		// The returned date is built fresh at midnight.
		Calendar localCalendar = Calendar.getInstance(TimeZone.getDefault());
		Date currentTime = localCalendar.getTime();
		int currentDay = localCalendar.get(Calendar.DATE);
		int currentMonth = localCalendar.get(Calendar.MONTH) + 1;
		int currentYear = localCalendar.get(Calendar.YEAR);
		//plainDate
		this.day = currentDay;
		this.month = currentMonth;
		this.year = currentYear;
		this.calendar = localCalendar;
		validDate = true;
		
		if(sysPrint){
			System.out.print(currentTime);
			System.out.print("  ");
		}
		plainDate pDate = new plainDate(currentDay, currentMonth, currentYear);
		if(sysPrint){
			System.out.print("    ");
			pDate.sysPrint(true);				
		}
		if(sysPrint){
			System.out.println();
		}
		return pDate;
	}//getToday
}//plainDate
