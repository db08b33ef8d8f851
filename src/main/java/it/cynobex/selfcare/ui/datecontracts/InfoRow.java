package it.cynobex.selfcare.ui.datecontracts;

/**
 * One title/value row for contract data lists. The level and highlighted fields are passed through
 * to whoever reads them.
 */
public class InfoRow
{
    private String title;
    private String value;
    private int level;
    private boolean highlighted;

    public InfoRow(String title, String value)
    {
        this.title = title;
        this.value = value;
        // Constructors without a level use -312. Readers of getLevel can compare against this
        // value.
        this.level = -312;
        this.highlighted = false;
    }

    public InfoRow(String title, String value, int level, boolean highlighted)
    {
        this.title = title;
        this.value = value;
        this.level = level;
        this.highlighted = highlighted;
    }

    public InfoRow(String title, String value, boolean highlighted)
    {
        this.title = title;
        this.value = value;
        this.level = -312;
        this.highlighted = highlighted;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getValue()
    {
        return this.value;
    }

    public int getLevel()
    {
        return this.level;
    }

    public boolean isHighlighted() {return this.highlighted;}
}
