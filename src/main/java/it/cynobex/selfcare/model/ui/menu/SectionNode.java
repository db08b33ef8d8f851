/*
 * Extends BaseNode into a menu section that holds a list of child BaseNode rows and a
 * SectionNodeType. The nested enum ties each type to a string key, a position and a section title,
 * and getTypeByPosition maps a position back to its constant.
 */
package it.cynobex.selfcare.model.ui.menu;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.IUserType;

import java.util.List;

public class SectionNode extends BaseNode {
    private List<BaseNode> rows;
    private SectionNodeType type;

    /**
     * Shares the rows list with sectionNode, so adding or removing rows through one section shows
     * in the other.
     */
    public SectionNode(SectionNode sectionNode) {
        super(sectionNode);
        this.rows = sectionNode.rows;
        this.type = sectionNode.type;
    }

    /**
     * As in RowNode, selected is unboxed by setSelected, so passing null throws
     * NullPointerException.
     */
    public SectionNode(String title, BaseNodeImage image, List<IUserType.UserType> active,
                       List<IUserType.UserType> show, List<BaseNode> rows, SectionNodeType type,
                       BaseNode parent, Boolean selected) {
        super(title, image, active, show, parent);
        this.rows = rows;
        this.type = type;
        setSelected(selected);
    }

    public List<BaseNode> getRows() {
        return rows;
    }

    public SectionNodeType getType() {
        return type;
    }

    public void setRows(List<BaseNode> rows) {
        this.rows = rows;
    }

    public void setType(SectionNodeType type) {
        this.type = type;
    }

    /**
     * Titles are read from app resources when the enum is first loaded, so CustomApplication.getInstance()
     * must be ready by then; a later change of locale does not update them unless setSectionTitle
     * is called.
     */
    public enum SectionNodeType {
        HOME("Home", 0, CustomApplication.getInstance().getString(R.string.header_section_home)),
        NEWS("News", 1, CustomApplication.getInstance().getString(R.string.header_section_home)),
        DATA_AND_CONTRACTS("data_and_contracts", 2, CustomApplication.getInstance().getString(R.string.header_section_date_contracts)),
        INVOICES("invoices", 3, CustomApplication.getInstance().getString(R.string.header_section_invoices)),
        COMMUNICATION("communication", 4, CustomApplication.getInstance().getString(R.string.header_section_communication)),
        SUPPORT("support", 5, CustomApplication.getInstance().getString(R.string.header_section_support)),
        SETTINGS("settings", 6, CustomApplication.getInstance().getString(R.string.header_section_settings)),
        EXIT("exit", 7, CustomApplication.getInstance().getString(R.string.drawer_logout));
        private String type;
        /**
         * Positions 0 to 7 follow declaration order, so each one currently equals the constant's
         * ordinal().
         */
        private Integer position;
        private String sectionTitle;

        SectionNodeType(String type, Integer position, String sectionTitle) {
            this.type = type;
            this.position = position;
            this.sectionTitle = sectionTitle;
        }

        /**
         * Linear scan over values(); position is unboxed for the int comparison, so null throws
         * NullPointerException. Example: 3 returns INVOICES, while 9 or -1 matches nothing and
         * falls back to HOME, so an unknown position is not told apart from 0.
         */
        public static SectionNodeType getTypeByPosition(Integer position) {
            for (SectionNodeType sectionNodeType : SectionNodeType.values()) {
                if (sectionNodeType.getPosition() == position) {
                    return sectionNodeType;
                }
            }
            return HOME;
        }

        public int getPosition() {
            return position;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public String getType() {
            return type;
        }

        /**
         * Enum constants are single shared instances, so the new title is seen by every
         * SectionNode and caller using this constant from then on.
         */
        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }
    }
}
