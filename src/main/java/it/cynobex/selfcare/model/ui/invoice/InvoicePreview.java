/*
 * Holds one or two label and value string pairs, each readable and replaceable through its own
 * getter and setter.
 */
package it.cynobex.selfcare.model.ui.invoice;

import it.cynobex.selfcare.model.Model;

public class InvoicePreview extends Model {

    private String label1;
    private String label2;
    private String value1;
    private String value2;

    /**
     * Leaves label2 and value2 null, for a preview with a single pair.
     */
    public InvoicePreview(String label1, String value1) {
        this.label1 = label1;
        this.value1 = value1;
    }

    /**
     * Arguments alternate label then value for each pair, so label2 is the third argument, not the
     * second.
     */
    public InvoicePreview(String label1, String value1, String label2, String value2) {
        this.label1 = label1;
        this.label2 = label2;
        this.value1 = value1;
        this.value2 = value2;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

}
