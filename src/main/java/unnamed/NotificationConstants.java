package unnamed;

/**
 * Extras holds string keys, all prefixed EXTRA_, and int priority levels. Priority numbers do not
 * rise in name order: PRIORITY_HIGH is 3 while PRIORITY_DEFAULT is 5, so compare levels by
 * constant, not by size. PRIORITY_UNSET (-1) is distinct from PRIORITY_NONE (0).
 */
public class NotificationConstants {

    /**
     * Extra keys and priority values.
     */
    public interface Extras {

        /**
         * Define the extra key for statistic data.
         */
        public static final String STATISTIC_DATA = "EXTRA_STATISTIC_DATA";

        /**
         * Define the extra key for post time.
         */
        public static final String POST_TIME = "EXTRA_POST_TIME";

        /**
         * Define the extra key for important level.
         */
        public static final String IMPORTANT_LEVEL = "EXTRA_IMPORTANT_LEVEL";

        /**
         * Define the extra key of message ID.
         */
        public static final String MESSAGE_ID = "EXTRA_MESSAGE_ID";

        /**
         * Define the extra key for notify ID.
         */
        public static final String NOTIFY_ID = "EXTRA_NOTIFY_ID";

        /**
         * Define the extra key for MCS flag.
         */
        public static final String IS_MCS = "EXTRA_IS_MCS";

        /**
         * Define the extra key for auto delete.
         */
        public static final String AUTO_DELETE = "EXTRA_AUTO_DELETE";

        /**
         * Priority not set.
         */
        public static final int PRIORITY_UNSET = -1;

        /**
         * Priority none.
         */
        public static final int PRIORITY_NONE = 0;

        /**
         * Priority minimum.
         */
        public static final int PRIORITY_MIN = 1;

        /**
         * Priority default.
         */
        public static final int PRIORITY_DEFAULT = 5;

        /**
         * Priority high.
         */
        public static final int PRIORITY_HIGH = 3;

        /**
         * Priority max.
         */
        public static final int PRIORITY_MAX = 7;
    }
}
