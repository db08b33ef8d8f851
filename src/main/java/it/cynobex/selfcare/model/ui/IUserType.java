package it.cynobex.selfcare.model.ui;

/***
 * Interface che definisce lo stato dell'utente in modo da aggregare l'elenco di stati per contrattipo separato dall'interfaccia
 */
public interface IUserType {

    /**
     * Codes are matched case-insensitively by the helpers below. GUEST, ANONYMOUS, NO_CARD and
     * VIEWER are neither prepaid nor subscriber.
     */
    enum UserType {
        GUEST("guest"), ANONYMOUS("anonymous"), NO_CARD("No Card"),
        SUBSCRIBER_DTT_ACTIVE("dtt_attivo"), SUBSCRIBER_DTT_PREACTIVE("dtt_preattivo"),
        SUBSCRIBER_DTT_SUSPENDED("dtt_sospeso"), SUBSCRIBER_DTT_CLOSED("dtt_terminato"), SUBSCRIBER_POL_ACTIVE("pol_attivo"),
        SUBSCRIBER_POL_PREACTIVE("pol_preattivo"), SUBSCRIBER_POL_SUSPENDED("pol_sospeso"), SUBSCRIBER_POL_CLOSED("pol_terminato"),
        PREPAID_ACTIVE_WITHOUT_RIGHTS("sc_1"), PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1("sc_99"),
        PREPAID_ACTIVE_WITH_RIGHTS("sc_2"),
        PREPAID_CLOSED("sc_3"), PREPAID_EXPIRED("sc_4"), PREPAID_MISSING("ppmissingsc"), VIEWER("FR");

        private String type;

        /***
         * Costruttore condizionato all'interno del ENUM
         * @param type tipo di contratto
         */
        private UserType(String type)
        {
            this.type = type;
        }

        /***
         * Mnetodo getter che restuisce il nome del tipo utente
         * @return stringa rappresentante il tipo utente
         */
        public String getType()
        {
            return type;
        }

        /***
         * Metodo che verifica i va);ori possibili per il contratto PREPAID
         * @param value esplicita il nome/valore del contratto
         * @return flag se corrispondenteal valore possibile
         */
        public static boolean isPrepaidContract(String value)
        {
            // PREPAID_MISSING counts as prepaid, and sc_99 is accepted alongside sc_1. A null
            // value throws NullPointerException.
            if (value.equalsIgnoreCase(PREPAID_ACTIVE_WITHOUT_RIGHTS.getType()) || value.equalsIgnoreCase(PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1.getType()) || value.equalsIgnoreCase(PREPAID_ACTIVE_WITH_RIGHTS.getType()) || value.equalsIgnoreCase(PREPAID_CLOSED.getType()) || value.equalsIgnoreCase(PREPAID_EXPIRED.getType()) || value.equalsIgnoreCase(PREPAID_MISSING.getType()))
            {
                return true;
            }
            return false;
        }

        /***
         * Metodo che verifica i va);ori possibili per il contratto SUBCRIBER
         * @param value esplicita il nome/valore del contratto
         * @return flag se corrispondenteal valore possibile
         */
        public static boolean isSubscriberContract(String value)
        {

            // Covers both the dtt and pol families in every state, including closed. A null value
            // throws NullPointerException.
            if ((value.equalsIgnoreCase(SUBSCRIBER_DTT_ACTIVE.getType()) || value.equalsIgnoreCase(SUBSCRIBER_DTT_PREACTIVE.getType()) || value.equalsIgnoreCase(SUBSCRIBER_DTT_SUSPENDED.getType())
                    || value.equalsIgnoreCase(SUBSCRIBER_DTT_CLOSED.getType()) || value.equalsIgnoreCase(SUBSCRIBER_POL_ACTIVE.getType()) || value.equalsIgnoreCase(SUBSCRIBER_POL_PREACTIVE.getType())
                    || value.equalsIgnoreCase(SUBSCRIBER_POL_SUSPENDED.getType()) || value.equalsIgnoreCase(SUBSCRIBER_POL_CLOSED.getType())))
            {
                return true;
            }
            return false;
        }
    }

    /***
     * Classe enum che definisce il tipo di contratto
     */
    enum Profile {
        /**
         * VIEWER and PREPAID_MISSING reuse the same codes as in UserType, so a code alone doesn't
         * show which enum it came from.
         */
        GUEST("guest"), ANONYMOUS("anonymous"), VIEWER("FR"), PREPAID("PP"), SUBSCRIBER("EP"),
        PREPAID_MISSING("ppmissingsc");

        private String mProfile;

        /***
         * Costruttore condizionato all'interno del ENUM che pone il tipo di contratto Profilo
         * @param profile esplicita il nome/valore della categoria di contratto
         */
        private Profile(String profile)
        {
            mProfile = profile;
        }

        /***
         * Mnetodo getter che restuisce il nome del tipo di contratto
         * @return stringa rappresentante il tipo di contratto
         */
        public String getProfile()
        {
            return mProfile;
        }
    }
}
