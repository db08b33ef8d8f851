/*
 * Adds to BaseNode two raw Class references, fragmentClass and intentClass, kept as given and only
 * read back through getters.
 */
package it.cynobex.selfcare.model.ui.menu;

import it.cynobex.selfcare.model.ui.IUserType;

import java.util.List;

public class RowNode extends BaseNode {
    private Class fragmentClass, intentClass;

    /**
     * The copy shares the base fields with rowNode but takes the classes given here, not those of
     * rowNode.
     */
    public RowNode(RowNode rowNode, Class intentClass, Class fragmentClass) {
        super(rowNode);
        this.intentClass = intentClass;
        this.fragmentClass = fragmentClass;
    }


    /**
     * selected is a Boolean passed to setSelected(boolean), so it is unboxed and a null value
     * throws NullPointerException; parent, image and the lists are stored as given.
     */
    public RowNode(String title, BaseNodeImage image, List<IUserType.UserType> active, List<IUserType.UserType> show,
                   BaseNode parent, Class intentClass, Class fragmentClass, Boolean selected) {
        super(title, image, active, show, parent);
        this.fragmentClass = fragmentClass;
        this.intentClass = intentClass;
        setSelected(selected);
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public Class getIntentClass() {
        return intentClass;
    }
}
