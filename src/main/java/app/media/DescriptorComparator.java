/*
 * Orders Kotlin declaration descriptors by kind and then by name, through a shared INSTANCE usable
 * as a Comparator. getOrderRank gives each kind a rank. compareDeclarationsOrNull puts higher
 * ranks first and breaks ties by name, and compareDeclarations turns an undecided pair into 0.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import java.util.Comparator;

public class DescriptorComparator implements Comparator {
    public static final DescriptorComparator INSTANCE;

    /**
     * Subtracting first's rank from second's puts the higher rank first, so an enum entry (8)
     * sorts before a constructor (7). Two enum entries always compare equal and are never ordered
     * by name. Any other pair with equal names gives null.
     */
    public static Integer compareDeclarationsOrNull(DeclarationDescriptor first, DeclarationDescriptor second) {
        int cmp = getOrderRank(second) - getOrderRank(first);
        if (cmp != 0) {
            return cmp;
        }
        if (DescriptorUtils.isEnumEntry(first) && DescriptorUtils.isEnumEntry(second)) {
            return 0;
        }
        int nameCmp = first.getName().compareTo(second.getName());
        if (nameCmp != 0) {
            return nameCmp;
        }
        return null;
    }

    /**
     * Ranks enum entries 8 and constructors 7. Properties get 6, or 5 with an extension receiver;
     * functions get 4, or 3 with one. Classes get 2, type aliases 1 and anything else 0. The enum
     * check runs first, so an enum entry gets 8 whatever else it is.
     */
    public static int getOrderRank(DeclarationDescriptor descriptor) {
        if (DescriptorUtils.isEnumEntry(descriptor)) {
            return 8;
        } else if (descriptor instanceof ConstructorDescriptor) {
            return 7;
        } else if (descriptor instanceof PropertyDescriptor) {
            return ((PropertyDescriptor) descriptor).getExtensionReceiverParameter() == null ? 6 : 5;
        } else if (descriptor instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) descriptor).getExtensionReceiverParameter() == null ? 4 : 3;
        } else if (descriptor instanceof ClassDescriptor) {
            return 2;
        } else {
            return descriptor instanceof TypeAliasDescriptor ? 1 : 0;
        }
    }

    public int compareDeclarations(DeclarationDescriptor first, DeclarationDescriptor second) {
        Integer result = compareDeclarationsOrNull(first, second);
        return result != null ? result : 0;
    }

    @Override
    public int compare(Object o, Object o2) {
        // Both arguments are cast unchecked, so elements that are not DeclarationDescriptor throw
        // ClassCastException.
        return this.compareDeclarations((DeclarationDescriptor) o, (DeclarationDescriptor) o2);
    }


    static {
        INSTANCE = new DescriptorComparator();
    }
}
