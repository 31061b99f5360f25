package testfops;

import de.dalrivex.eks.jfop.remote.ContextRunnable;
import de.dalrivex.eks.jfop.remote.EKS;
import de.dalrivex.eks.jfop.remote.FOPRunnable;
import de.dalrivex.eks.jfop.remote.FOPSessionContext;

/**
 * FOPs the JFOP server tests run.
 */
public class TestFops {

	/** Shows its arguments and the caller's user code; returns the number of arguments. */
	public static class Echo implements FOPRunnable {
		@Override
		public int runFop(String[] args) {
			EKS.println(String.join(",", args) + " for " + EKS.Gvar("bzeichen"));
			return args.length;
		}
	}

	/** Shows what it gets from its session context: the user code and the database contexts. */
	public static class WithContext implements ContextRunnable {
		@Override
		public int runFop(FOPSessionContext ctx, String[] args) {
			EKS.println(ctx.getErpUserCode() + ": " + ctx.getDbContext() + ", " + ctx.newClientDbContext("report"));
			return 5;
		}
	}

	public static class Throwing implements FOPRunnable {
		@Override
		public int runFop(String[] args) {
			throw new IllegalStateException("broken FOP");
		}
	}

	public static class Exiting implements FOPRunnable {
		@Override
		public int runFop(String[] args) {
			System.exit(4);
			return 0;
		}
	}
}
