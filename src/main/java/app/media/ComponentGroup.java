/*
 * A Component that holds an ordered Vector of child components, appended in the order they are
 * added.
 */
package app.media;

import java.util.Vector;

public abstract class ComponentGroup extends Component {
    public Vector children;

    public ComponentGroup() {
        this.children = new Vector();
    }

    public void addChild(Component component) {
        this.children.addElement(component);
    }

    public Vector getChildren() {
        return this.children;
    }

    /**
     * Equal only when the superclass equality holds and both child Vectors contain equal elements
     * in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComponentGroup)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ComponentGroup componentGroup = (ComponentGroup) obj;
        return this.children.equals(componentGroup.children);
    }
}
