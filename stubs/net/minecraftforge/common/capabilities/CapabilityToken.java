// Stand-in for Forge's capabilities: an anonymous subclass names the capability's type by its type argument.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

public abstract class CapabilityToken<T> {
	String getType() {
		ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
		return type.getActualTypeArguments()[0].getTypeName();
	}
}
