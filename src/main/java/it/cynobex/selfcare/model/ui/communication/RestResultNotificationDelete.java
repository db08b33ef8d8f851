/*
 * Declares no members of its own, so its shape is that of RestResult.
 */
package it.cynobex.selfcare.model.ui.communication;

import it.cynobex.selfcare.model.RestResult;

public class RestResultNotificationDelete extends RestResult {

}
