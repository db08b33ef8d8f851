/*
 * Models a node of a menu tree: a title, a BaseNodeImage, two lists of IUserType.UserType named
 * active and show, a selected flag and a link up to a parent node. The field constructor leaves
 * selected false, so RowNode and SectionNode set it afterwards.
 */
package it.cynobex.selfcare.model.ui.menu;

import it.cynobex.selfcare.model.Model;
import it.cynobex.selfcare.model.ui.IUserType;

import java.util.List;

public class BaseNode extends Model {
    private boolean selected;
    private String title;
    private BaseNodeImage image;
    private List<IUserType.UserType> active;
    private List<IUserType.UserType> show;
    private BaseNode parent;

    /**
     * Shallow copy: the new node points at the same image, the same active and show lists and the
     * same parent as node, so changing one of those lists through either node changes both; node
     * must not be null.
     */
    public BaseNode(BaseNode node) {
        this.title = node.getTitle();
        this.image = node.getImage();
        this.active = node.getActive();
        this.show = node.getShow();
        this.parent = node.getParent();
        this.selected = node.getSelected();
    }

    public BaseNode(String title, BaseNodeImage image, List<IUserType.UserType> active, List<IUserType.UserType> show,
                    BaseNode parent) {
        this.title = title;
        this.image = image;
        this.active = active;
        this.show = show;
        this.parent = parent;
    }

    public List<IUserType.UserType> getActive() {
        return active;
    }

    public BaseNodeImage getImage() {
        return image;
    }

    public BaseNode getParent() {
        return parent;
    }

    public boolean getSelected() {
        return selected;
    }

    public List<IUserType.UserType> getShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public void setActive(List<IUserType.UserType> active) {
        this.active = active;
    }

    public void setImage(BaseNodeImage image) {
        this.image = image;
    }

    public void setParent(BaseNode parent) {
        this.parent = parent;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShow(List<IUserType.UserType> show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
