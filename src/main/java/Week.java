public class Week {
	int activeWeekNum = 0;
	plainDate monday;

	//constructor
	public Week(int activeWeekNum, plainDate monday){
		this.activeWeekNum = activeWeekNum;
		this.monday = monday;
	}//constructor

	//accessors
	public int getActiveWeekNum(){
		return activeWeekNum;
	}

	//other methods
	public boolean inWeek(plainDate pDate){ //Monday through the Sunday after
		// Half-open range: the following Monday already belongs to the next week.
		return !pDate.getCalendar().before(monday.getCalendar()) && pDate.getCalendar().before(monday.addDays(7).getCalendar());
	}//inWeek
	/**
	 * Not range-checked: 0 gives the Sunday before, and 6 or 7 give the weekend.
	 */
	public plainDate getDateFromWeekday(int weekday){ //Monday = 1, ..., Friday = 5
		return monday.addDays(weekday - 1);
	}//getDateFromWeekday
	public Week getNextWeek(){
		// Returns a new Week and leaves this one unchanged.
		return new Week(activeWeekNum + 1, monday.addDays(7));
	}//getNextWeek
	public Week getPreviousWeek(){
		return new Week(activeWeekNum - 1, monday.addDays(-7));
	}//getPreviousWeek
}//Week
