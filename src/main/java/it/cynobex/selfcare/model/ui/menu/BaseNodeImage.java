/*
 * Groups four int icon values for a menu node: icNav and icNavSelected as one pair, icGridEnabled
 * and icGridDisabled as the other. The two static factories each fill only one pair and leave the
 * other pair at 0.
 */
package it.cynobex.selfcare.model.ui.menu;

public class BaseNodeImage {
    private int icNav;
    private int icNavSelected;
    private int icGridEnabled;
    private int icGridDisabled;

    /**
     * Leaves every field 0; the static factories start from this form and set only the pair they
     * are given.
     */
    public BaseNodeImage() {
    }

    public BaseNodeImage(int icNav, int icNavSelected, int icGridEnabled, int icGridDisabled) {
        this.icNav = icNav;
        this.icNavSelected = icNavSelected;
        this.icGridEnabled = icGridEnabled;
        this.icGridDisabled = icGridDisabled;
    }

    /**
     * Example: BaseNodeImageWithGridImage(a, b) gives icGridEnabled a and icGridDisabled b, while
     * icNav and icNavSelected stay 0, so a caller reading that pair from this image gets 0.
     */
    public static BaseNodeImage BaseNodeImageWithGridImage(int icGridEnabled, int icGridDisabled) {
        BaseNodeImage baseNodeImage = new BaseNodeImage();
        baseNodeImage.setIcGridEnabled(icGridEnabled);
        baseNodeImage.setIcGridDisabled(icGridDisabled);
        return baseNodeImage;
    }

    public static BaseNodeImage BaseNodeImageWithNavImage(int icNav, int icNavSelected) {
        BaseNodeImage baseNodeImage = new BaseNodeImage();
        baseNodeImage.setIcNav(icNav);
        baseNodeImage.setIcNavSelected(icNavSelected);
        return baseNodeImage;
    }

    public int getIcGridDisabled() {
        return icGridDisabled;
    }

    public int getIcGridEnabled() {
        return icGridEnabled;
    }

    public int getIcNav() {
        return icNav;
    }

    public int getIcNavSelected() {
        return icNavSelected;
    }

    public void setIcGridDisabled(int icGridDisabled) {
        this.icGridDisabled = icGridDisabled;
    }

    public void setIcGridEnabled(int icGridEnabled) {
        this.icGridEnabled = icGridEnabled;
    }

    public void setIcNav(int icNav) {
        this.icNav = icNav;
    }

    public void setIcNavSelected(int icNavSelected) {
        this.icNavSelected = icNavSelected;
    }
}
