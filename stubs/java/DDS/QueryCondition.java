// OpenDDS stand-in: also keeps only the samples whose public field compares true:
// "field op value", op one of = <> < <= > >=, value a literal or %n from the parameters.
package DDS;

public class QueryCondition extends ReadCondition
{
  private final String field, op, value;

  public QueryCondition (final int sample_states, final int view_states, final int instance_states,
           final String query_expression, final String[] query_parameters)
  {
    super(sample_states, view_states, instance_states);
    final String[] t = query_expression.trim().split("\\s+", 3);
    field = t[0];
    op = t[1];
    if (!op.matches("<>|<=|>=|=|<|>")) {
      throw new IllegalArgumentException(query_expression);
    }
    value = (t[2].startsWith("%") ? query_parameters[Integer.parseInt(t[2].substring(1))] : t[2])
        .replaceAll("^'(.*)'$", "$1");
  }

  @Override
  public boolean matches (final Object data)
  {
    final Object f;
    try {
      f = data.getClass().getField(field).get(data);
    } catch (ReflectiveOperationException e) {
      return false;
    }
    final int c = f instanceof Number
        ? Double.compare(((Number) f).doubleValue(), Double.parseDouble(value))
        : String.valueOf(f).compareTo(value);
    return op.contains("<") && c < 0 || op.contains(">") && c > 0 || op.contains("=") && c == 0;
  }
}
