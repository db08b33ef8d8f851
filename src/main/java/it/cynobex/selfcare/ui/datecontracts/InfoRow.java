package it.cynobex.selfcare.ui.datecontracts;

/**
 * One title/value row for contract data lists. The icon resource and detail flag are passed through
 * to whoever reads them.
 */
public class InfoRow
{
    private String title;
    private String value;
    private int iconResId;
    private boolean hasDetail;

    public InfoRow(String title, String value)
    {
        this.title = title;
        this.value = value;
        // Constructors without an icon use -312. Readers of getIconResId can compare against this
        // value.
        this.iconResId = -312;
        this.hasDetail = false;
    }

    public InfoRow(String title, String value, int iconResId, boolean hasDetail)
    {
        this.title = title;
        this.value = value;
        this.iconResId = iconResId;
        this.hasDetail = hasDetail;
    }

    public InfoRow(String title, String value, boolean hasDetail)
    {
        this.title = title;
        this.value = value;
        this.iconResId = -312;
        this.hasDetail = hasDetail;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getValue()
    {
        return this.value;
    }

    public int getIconResId()
    {
        return this.iconResId;
    }

    public boolean hasDetail() {return this.hasDetail;}
}
