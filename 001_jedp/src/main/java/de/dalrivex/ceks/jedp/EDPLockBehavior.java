package de.dalrivex.ceks.jedp;

import java.io.Serializable;

/**
 * This class is a collection of constants for the behavior when locking a record failed.
 * Or if you create a EDPLockBehavior object, you can specify not to wait at all or to wait
 * at most a specific period of time or you can specify to wait as long as neccessary.
 */
public class EDPLockBehavior implements Serializable {
	
	private static final long serialVersionUID = -6218648871040339201L;
	
	/**
	 * The defaults of 0 mean WAITINFINITE with no wait duration.
	 */
	private int lockbehavior = 0;
	private int waitduration = 0;

	/** Setting the EDPLockBehavior to WAITINFINITE lets lock attempts wait until the lock is awarded. */
 	public static final int WAITINFINITE = 0;
 	
	/** Setting the EDPLockBehavior to WAIT lets lock attempts wait at most the wait duration. */
 	public static final int WAIT = 1;
 	
	/** Setting the EDPLockBehavior to NOWAIT lets lock attempts not wait and possibly fail. */
 	public static final int NOWAIT = 2;

 	
 	/**
	 * Create an EDPLockBehavior-class with a relevant <code>behavior</code>
	 */
	public EDPLockBehavior(int behavior) {
		this.lockbehavior = behavior;
		// The duration is only read for WAIT, so it stays 0 here.
		this.waitduration = 0;
	}

 	 /**
 	  * This constructor tries to analyses the String <code>lockbehavStr</code> and 
 	  * take the relevant settings.
 	  * If this fails is throws a IllegalArgumentException.
 	  * @param lockbehavStr
 	  */
 	EDPLockBehavior(
 	 String lockbehavStr) {
 		// Accepts the forms that toString writes: "NOWAIT", "WAIT" and "WAIT:<n>". Anything else
 		// starting with "WAIT" is parsed as a number, and a non-numeric remainder throws
 		// NumberFormatException.
 		if(lockbehavStr.equals("NOWAIT")) {
 			this.lockbehavior = NOWAIT;
 		}
 		else if(lockbehavStr.equals("WAIT"))
 			lockbehavior = WAITINFINITE;
 		else if(lockbehavStr.startsWith("WAIT")) {
 			lockbehavior = WAIT;
 			int pos = lockbehavStr.indexOf(":");
 			// For example, "WAIT:30" gives a duration of 30. Without a colon, indexOf returns -1
 			// and the whole string is parsed.
 			waitduration = Integer.parseInt(lockbehavStr.substring(pos+1));
 		}
 		else
 			throw new IllegalArgumentException("invalid lockbehavior string: " + lockbehavStr);
 	}

  	/**
  	 * This constructor takes the arguments as preset attributes.
  	 * @param newbehavior
  	 * @param newduration
  	 */
  	public EDPLockBehavior(
  	 int newbehavior,
  	 int newduration) {
 		this.lockbehavior=newbehavior;
 		this.waitduration=newduration;
 	}

 	/**
 	 * Returns the preset behavior.
 	 * @return lockbehavior
 	 */
 	public int getBehavior(){
 		return lockbehavior;
 	}

  	/**
  	 * Returns the preset waiting duration.
  	 * @return waitduration
  	 */
  	public int getWaitDuration(){
  		return waitduration;
  	}

  	public String toString() {
  		String lockbehavStr;
		
  		if((lockbehavior)==NOWAIT) {
	  		lockbehavStr = "NOWAIT";
  		}
  		else if((lockbehavior)==WAITINFINITE) {
	  		lockbehavStr = "WAIT";
  		}
  		else {
  			// Any behavior other than NOWAIT or WAITINFINITE is written with its duration, so the
  			// string constructor reads it back as WAIT.
  			lockbehavStr = "WAIT:" + waitduration;
  		}
  		return lockbehavStr;
  	}
}
