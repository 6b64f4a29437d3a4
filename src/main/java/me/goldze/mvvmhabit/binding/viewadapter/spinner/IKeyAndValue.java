package me.goldze.mvvmhabit.binding.viewadapter.spinner;

/**
 * A spinner row: the key is shown, the value identifies the selection.
 */
public interface IKeyAndValue {
    String getKey();

    String getValue();
}
