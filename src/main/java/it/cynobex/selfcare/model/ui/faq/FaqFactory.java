/*
 * Keeps the last ResultFaqs passed to the setter, so callers can read the FAQ result back without
 * building it again.
 */
package it.cynobex.selfcare.model.ui.faq;

import it.cynobex.selfcare.model.ui.IFactory;

public class FaqFactory implements IFactory{

    /* ---
        cached value
    --- */
    private ResultFaqs resultFaqs;

    @Override
    public void clearCache() {

    }

    public ResultFaqs getResultFaqs() {
        return resultFaqs;
    }

    public void setResultFaqs(ResultFaqs resultFaqs) {
        this.resultFaqs = resultFaqs;
    }


}
