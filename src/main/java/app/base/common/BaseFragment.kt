package app.base.common

import androidx.fragment.app.Fragment

/** A screen fragment that names itself (the name analytics use). */
abstract class BaseFragment : Fragment() {
    abstract fun getNameScreen(): String
}
