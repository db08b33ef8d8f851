package it.cynobex.selfcare.model.ui;

import it.cynobex.selfcare.model.Model;
import it.cynobex.selfcare.model.ui.communication.RestResultCount;

/***
 * Classe che gestisce la struttrua dati che raccoglie il count dai messaggi non letti dallapposita INBOX
 */
public class UnreadedCountNotificationFactory extends Model {

    /**
     * Stays null until set, so readers must handle a missing count.
     */
    private RestResultCount restResultCount;

    public RestResultCount getRestResultCount() {
        return restResultCount;
    }

    public void setRestResultCount(RestResultCount restResultCount) {
        this.restResultCount = restResultCount;
    }
}
