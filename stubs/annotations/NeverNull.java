// 替代: 厂商库的 annotations.NeverNull（标注参数不会为 null，只作说明）
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface NeverNull {
}
